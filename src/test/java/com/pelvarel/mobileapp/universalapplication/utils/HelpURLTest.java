/*
 * Checks HelpURL against the WebService base URL. Three paths are appended to the base exactly as
 * written, and the other builders must give absolute https URLs with the language token already
 * replaced.
 */
package com.pelvarel.mobileapp.universalapplication.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelvarel.mobileapp.webservice.services.WebService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpURLTest {

    @Test
    public void everyHelpUrlIsAFullUrlWithItsTokenReplaced() {
        Context context = RuntimeEnvironment.getApplication();
        HelpURL help = HelpURL.INSTANCE;
        String base = WebService.INSTANCE.getBaseUrl(context);
        // Concatenation is literal: this path has no leading slash, while the two FLX paths do.
        assertEquals(base + "en/vip-membership-rules", help.getVipMembershipRules(context));
        assertEquals(base + "/en/flx/faq", help.getFLXFaq(context));
        assertEquals(base + "/flx/terms-and-conditions", help.getFLXTermsAndConditions(context));
        for (String url : new String[] {help.getLaunchProcedureDetails(context), help.getFAQ(context),
                help.getTermsOfUse(context), help.getPrivacyPolicy(context), help.getReturnsUrl(context),
                help.getReturnGuideLinesUrl(context)}) {
            // Passing the URL as the assertion message names the one that failed.
            assertTrue(url, url.startsWith("https://"));
            assertFalse(url, url.contains(StringResourceTokenConstants.LANG));
        }
    }
}
