/*
 * Exercises HHAccountSet's remembered accounts against the Robolectric database. Inserting marks
 * the newest account as current, and inserting a known school and name again updates that row.
 * updateCurAccountInfo ignores null or empty new values, and accounts can be deleted one at a time
 * or all at once. The expected counts assume each test starts with no stored accounts.
 */
package com.renrarix.chex.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renrarix.chex.data.entity.HHAccountEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HHAccountSetTest {
    private final Context mContext = RuntimeEnvironment.getApplication();

    /**
     * Scans getAccounts for a name across all schools and returns null when none matches, so
     * calling a getter on that result would throw.
     */
    private HHAccountEntity find(String accountName) {
        for (HHAccountEntity entity : HHAccountSet.getAccounts(mContext)) {
            if (entity.getAccountName().equals(accountName)) {
                return entity;
            }
        }
        return null;
    }

    @Test
    public void remembersAccountsAndOnlyTheLastIsCurrent() {
        HHAccountSet.insertAccount(mContext, "S1", "ann", "pw1", "sn1");
        HHAccountSet.insertAccount(mContext, "S1", "bob", "pw2", "sn2");

        List<HHAccountEntity> accounts = HHAccountSet.getAccounts(mContext);
        assertEquals(2, accounts.size());
        HHAccountEntity ann = find("ann");
        assertEquals("S1", ann.getSchoolCode());
        assertEquals("pw1", ann.getAccountPassword());
        assertEquals("sn1", ann.getSn());
        assertFalse(ann.isCurAccount());
        assertTrue(find("bob").isCurAccount());
        // isExist matches school and name together, so the same name under S2 is not found.
        assertTrue(HHAccountSet.isExist(mContext, "S1", "ann"));
        assertFalse(HHAccountSet.isExist(mContext, "S2", "ann"));
    }

    @Test
    public void rememberingAKnownAccountUpdatesItInPlace() {
        HHAccountSet.insertAccount(mContext, "S1", "ann", "pw1", "sn1");
        HHAccountSet.insertAccount(mContext, "S1", "bob", "pw2", "sn2");
        // Same school and name as the first insert, so the count stays at 2, ann becomes current
        // again with the new password, and bob loses the current mark.
        HHAccountSet.insertAccount(mContext, "S1", "ann", "new", "sn1");

        assertEquals(2, HHAccountSet.getAccounts(mContext).size());
        assertEquals("new", find("ann").getAccountPassword());
        assertTrue(find("ann").isCurAccount());
        assertFalse(find("bob").isCurAccount());
    }

    @Test
    public void updateCurAccountInfoSkipsEmptyValues() {
        HHAccountSet.insertAccount(mContext, "S1", "ann", "pw1", "sn1");

        // An empty new name keeps "ann" while the password changes to pw2.
        HHAccountSet.updateCurAccountInfo(mContext, "S1", "ann", "", "pw2");
        assertEquals("pw2", find("ann").getAccountPassword());

        // A null password keeps pw2 while the name becomes anna, so later lookups must use the new
        // name.
        HHAccountSet.updateCurAccountInfo(mContext, "S1", "ann", "anna", null);
        assertEquals("pw2", find("anna").getAccountPassword());

        // A null name and an empty password leave the row unchanged.
        HHAccountSet.updateCurAccountInfo(mContext, "S1", "anna", null, "");
        assertEquals("pw2", find("anna").getAccountPassword());
    }

    @Test
    public void deletesOneAccountThenAll() {
        HHAccountSet.insertAccount(mContext, "S1", "ann", "pw1", "sn1");
        HHAccountSet.insertAccount(mContext, "S1", "bob", "pw2", "sn2");
        // cid belongs to a second school, so the final delete must clear accounts across schools.
        HHAccountSet.insertAccount(mContext, "S2", "cid", "pw3", "sn3");

        // Removes only ann; bob from the same school and cid remain.
        HHAccountSet.deleteAccount(mContext, "S1", "ann");
        assertFalse(HHAccountSet.isExist(mContext, "S1", "ann"));
        assertEquals(2, HHAccountSet.getAccounts(mContext).size());

        HHAccountSet.deleteAllAccount(mContext);
        assertEquals(0, HHAccountSet.getAccounts(mContext).size());
    }
}
