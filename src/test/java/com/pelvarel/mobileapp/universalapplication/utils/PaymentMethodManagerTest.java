/*
 * Runs PaymentMethodManager against a local HTTP server that StoreApiServer starts from
 * payment-methods.json on the port of the WebService base URL. The Realm cache of PaymentMethod
 * rows is emptied before each test. Fetches finish asynchronously, so tests poll with await until
 * the cache shows the result, then assert the availability and eligibility checks.
 */
package com.pelvarel.mobileapp.universalapplication.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.pelvarel.mobileapp.cart.CartManager;
import com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethod;
import com.pelvarel.mobileapp.universalapplication.utils.europe.CountryConfig;
import com.pelvarel.mobileapp.webservice.models.CCoreCartMiscellaneousPriceWS;
import com.pelvarel.mobileapp.webservice.models.PriceWS;
import com.pelvarel.mobileapp.webservice.services.WebService;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import io.realm.Realm;
import storeapi.StoreApiServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentMethodManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final PaymentMethodManager manager = PaymentMethodManager.INSTANCE;
    private HttpServer server;

    @Before
    public void emptyCacheAndStartStoreApi() throws Exception {
        // Emptying the cache stops rows left by an earlier test from satisfying await before this
        // test's fetch lands.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.delete(PaymentMethod.class));
        // Listening on the base URL's own port lets the manager's requests reach the server
        // without any other setup.
        int port = Uri.parse(WebService.INSTANCE.getBaseUrl(context)).getPort();
        server = StoreApiServer.start(Paths.get(getClass().getResource("/payment-methods.json").toURI()), port);
    }

    @After
    public void stopStoreApi() {
        // The field is null when a test has already stopped the server itself.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void cachesTheMethodsAndTheChecksFollowTheCache() {
        // After a fetch with false, PayPal and ClearPay are available, while Klarna and gift card
        // are not.
        manager.getPaymentMethodsAndCache(context, false);
        await(manager::isPayPalAvailable);
        assertTrue(manager.isClearPayAvailable());
        assertFalse(manager.isKlarnaAvailable(context));
        assertFalse(manager.isGiftCardAvailable());

        // A fetch with true makes Klarna available and keeps ClearPay available.
        manager.getPaymentMethodsAndCache(context, true);
        await(() -> manager.isKlarnaAvailable(context));
        assertTrue(manager.isClearPayAvailable());
    }

    @Test
    public void eligibilityCombinesCartFlagCountryAndRange() {
        manager.getPaymentMethodsAndCache(context, true);
        await(() -> manager.isKlarnaAvailable(context));
        CartManager cart = CartManager.getInstance();
        // CartManager and CountryConfig are shared singletons, so the flags and country set here
        // stay set after this test.
        cart.isClearPayEligibleBasedOnSkuOrFulfillment = true;
        CountryConfig.INSTANCE.setCurrentCountryCode("GB");
        // ClearPay needs the cart flag and the country GB, and the amount matters: 20.00 passes,
        // 600.00 and a null value fail, and a cart price of 20.0 passes too.
        assertTrue(manager.isClearPayEligible(new PriceWS("GB", "\u00a3 20.00", 20.0)));
        assertFalse(manager.isClearPayEligible(new PriceWS("GB", "\u00a3 600.00", 600.0)));
        assertFalse(manager.isClearPayEligible(new PriceWS("GB", null, null)));
        assertTrue(manager.isClearPayEligible(new CCoreCartMiscellaneousPriceWS(20.0)));
        CountryConfig.INSTANCE.setCurrentCountryCode("US");
        assertFalse(manager.isClearPayEligible(new PriceWS("US", "$ 20.00", 20.0)));
        cart.isClearPayEligibleBasedOnSkuOrFulfillment = false;
        assertFalse(manager.isClearPayEligible(new CCoreCartMiscellaneousPriceWS(20.0)));

        cart.isKlarnaEligibleBasedOnSkuOrFulfillment = true;
        // The country is still US here; a 40.00 price passes for Klarna, while a 20.0 cart price
        // does not.
        assertTrue(manager.isKlarnaEligible(new PriceWS("US", "$ 40.00", 40.0)));
        assertFalse(manager.isKlarnaEligible(new CCoreCartMiscellaneousPriceWS(20.0)));
        cart.isPayPalEligibleBasedOnFulfillment = true;
        assertTrue(manager.isPayPalEligible());
    }

    @Test
    public void aServerThatIsDownLeavesTheCache() {
        manager.getPaymentMethodsAndCache(context, false);
        await(manager::isPayPalAvailable);
        server.stop(0);
        server = null;
        // Logs are cleared first, so only the failed fetch's entry under PaymentMethodsCallback
        // can end the wait.
        ShadowLog.clear();
        manager.getPaymentMethodsAndCache(context, true);
        await(() -> !ShadowLog.getLogsForTag("PaymentMethodsCallback").isEmpty());
        // The failed fetch leaves the earlier cache in place: PayPal stays available and Klarna
        // stays unavailable.
        assertTrue(manager.isPayPalAvailable());
        assertFalse(manager.isKlarnaAvailable(context));
    }

    /**
     * Busy-polls on the test thread for up to 10 seconds of wall time, yielding between checks,
     * and fails with "timed out".
     */
    private static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.yield();
        }
    }
}
