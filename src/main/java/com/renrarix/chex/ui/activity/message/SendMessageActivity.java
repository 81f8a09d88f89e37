/*
 * Shows the send-message screen and fills its receiver line from the SendEntity passed as
 * extra_sends.
 */
package com.renrarix.chex.ui.activity.message;

import android.os.Bundle;
import android.widget.TextView;

import com.renrarix.chex.R;
import com.renrarix.chex.data.entity.SendEntity;
import com.renrarix.chex.util.ui.activity.BaseActivity;

/**
 * 发消息界面，显示消息的接收人
 */
public class SendMessageActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_message);

        // The extra is required: without it sendEntity is null and getNames throws. The names fill
        // the send_to format, which the WebActivity test reads back as "To: Ann,Bob".
        SendEntity sendEntity = (SendEntity) getIntent().getSerializableExtra("extra_sends");
        TextView tv = findViewById(R.id.tv_receivers);
        tv.setText(getString(R.string.send_to, sendEntity.getNames()));
    }
}
