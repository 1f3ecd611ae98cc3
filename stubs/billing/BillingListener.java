// Stand-in for the billing library's listener: the callbacks the app implements.
package billing;

public interface BillingListener {
    void onBillingPurchasesResult(int errCode);

    void onBillingQueryItemDetailsFinished();

    void onBillingSubscribePurchased(String subConfig);

    void onBillingIapPurchased(String productID, String purchase);
}
