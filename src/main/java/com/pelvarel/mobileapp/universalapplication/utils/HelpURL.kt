/*
 * Builds help, legal, loyalty and returns links from string resources, using SITE_ID to decide
 * whether a resource is returned as is or joined to a host and locale. Several builders combine
 * WebService.getBaseUrl with a locale code taken from the manifest site id.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context

import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.services.WebService

object HelpURL {

    // Site flavour this build is compiled for.
    private const val SITE_ID = "eastbay"

    fun getLaunchProcedureDetails(context: Context): String {
        return context.getString(R.string.url_launch_procedure)
    }

    fun getFAQ(context: Context): String {
        // With SITE_ID "eastbay", neither "fleu" nor "flca" matches, so the url_faqs resource is
        // returned unchanged. For "flca", two resources are joined with no separator.
        return if (SITE_ID == "fleu") "https://help.store.example/hc/${context.getString(R.string.url_fleu_faqs)}" else if (SITE_ID == "flca") context.getString(R.string.url_doc_google_faq) + context.getString(R.string.url_faqs) else context.getString(R.string.url_faqs)
    }

    fun getTermsOfUse(context: Context): String {
        // For "fleu" only, the template's LANG token is filled with the site's locale code and
        // appended straight after the base URL, so any slash must come from the template.
        return if (SITE_ID == "fleu") "${WebService.getBaseUrl(context)}${context.getString(R.string.url_fleu_dct_terms_and_conditions).formatWithMap(mapOf(StringResourceTokenConstants.LANG to LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context))))}" else context.getString(R.string.url_terms_of_service)
    }

    fun getPrivacyPolicy(context: Context): String {
        return if (SITE_ID == "fleu") "https://www.store-emea.example/${context.getString(R.string.url_fleu_dct_privacy_policy).formatWithMap(mapOf(StringResourceTokenConstants.LANG to LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context))))}" else context.getString(R.string.url_privacy_policy)
    }

    fun getVipMembershipRules(context: Context): String {
        // The pieces are joined as base + locale + "/" + path, with no slash between the base URL
        // and the locale code.
        return WebService.getBaseUrl(context) + "${LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context))}/${context.getString(R.string.url_vip_member_rules)}"
    }

    fun getFLXFaq(context: Context): String {

        val url = context.getString(R.string.url_loyalty_dashboard_faq)
        val key = StringResourceTokenConstants.LANG
        val language = LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(context))

        // Unlike getVipMembershipRules, a slash follows the base URL, and the locale code fills
        // the LANG token instead of forming a path segment.
        return WebService.getBaseUrl(context) + "/" + url.formatWithMap(mapOf(key to  language))

    }

    fun getFLXTermsAndConditions(context: Context):String{
        val url = context.getString(R.string.url_flx_terms_and_conditions)
        return WebService.getBaseUrl(context) + "/" + url
    }

    fun getReturnsUrl(context: Context): String {
        return context.getString(R.string.url_my_orders_returns)
    }

    fun getReturnGuideLinesUrl(context: Context): String{
        return context.getString(R.string.url_my_orders_guidelines)
    }
}
