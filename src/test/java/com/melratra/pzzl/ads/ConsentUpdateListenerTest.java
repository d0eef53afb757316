/*
 * Feeds failed and successful consent updates to ConsentUpdateListener and records what reaches
 * the manager's callback. A failure answers true, and with no callback set, neither kind of answer
 * throws or records anything.
 */
package com.melratra.pzzl.ads;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ConsentUpdateListenerTest {
    @Test
    public void aFailedUpdateAnswersTheCautiousTrueAndANullCallbackIsSkipped() {
        List<Boolean> answers = new ArrayList<>();
        ConsentManager manager = new ConsentManager(null);
        manager.callback = answers::add;
        new ConsentUpdateListener(manager).onFailedToUpdateConsentInfo("no network");
        assertEquals(List.of(true), answers);

        manager.callback = null;
        new ConsentUpdateListener(manager).onFailedToUpdateConsentInfo("no network");
        new ConsentUpdateListener(manager).onConsentInfoUpdated(null);
        assertEquals(List.of(true), answers);
    }
}
