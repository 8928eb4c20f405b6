/*
 * Checks that User values persist between instances. A second User built on the same context reads
 * the counter, check flag, banner id and picture URL that the first one set. An app id that was
 * never written comes back as the empty default.
 */
package com.example.JaatStatus.Model;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserTest {

    @Test
    public void valuesWrittenByOneUserAreReadByANewOne() {
        Context context = RuntimeEnvironment.getApplication();
        User writer = new User(context);
        writer.setCouter(4);
        writer.setCheck(1);
        writer.setBannerid("banner");
        writer.setAdapterimg("file:///android_asset/status1.png");

        User reader = new User(context);
        assertEquals(4, reader.getCouter());
        assertEquals(1, reader.getCheck());
        assertEquals("banner", reader.getBannerid());
        assertEquals("file:///android_asset/status1.png", reader.getAdapterimg());
        assertEquals("", reader.getAppid());
    }
}
