package com.quamelio.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsGenesisOneDecoded() {
        Reader reader = new Reader();
        assertTrue(reader.text(), reader.text().startsWith("1 In the beginning God created the heaven and the earth.\n"));
        assertEquals("0", reader.pageNumber().getText().toString());
    }
}
