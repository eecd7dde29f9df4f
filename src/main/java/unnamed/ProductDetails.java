/*
 * Holds one store product's id, type, offer and price data, and formats that data for display.
 * periodLabel turns a P1M or P1Y period code into a localized lower-case word. formatMonthlyPrice
 * turns the price in micros into a per-30-day amount in the product's currency.
 */
package unnamed;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.ProductType;
import com.zalranix.contactswidget.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public final class ProductDetails extends ProductDetailsBase {

    public final String productId;
    public final ProductType productType;
    public final String offerToken;
    /**
     * Price in millionths of a currency unit, so 4990000 means 4.99.
     */
    public final long priceMicros;
    /**
     * Period code such as P1M or P1Y; formatMonthlyPrice only checks it for the letters Y, M and
     * W.
     */
    public final String period;
    public final String currencyCode;
    public final int cycleCount;

    public ProductDetails(String productId, ProductType productType, String offerToken, long priceMicros,
                          String currencyCode, int cycleCount, String period, ArrayList offerTags) {
        this.productId = productId;
        this.productType = productType;
        this.offerToken = offerToken;
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
        this.cycleCount = cycleCount;
        this.period = period;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public long getPriceMicros() {
        return priceMicros;
    }

    @Override
    public ProductType getProductType() {
        return productType;
    }

    public String periodLabel(Context context) {
        // Any period other than exactly P1M or P1Y leaves the label empty.
        String period = "";
        switch (this.period) {
            case "P1M":
                period = context.getString(R.string.month);
                break;
            case "P1Y":
                period = context.getString(R.string.year);
                break;
        }
        return period.toLowerCase(Locale.ROOT);
    }

    public String formatMonthlyPrice(Context context) {
        // Days in one period, chosen by the first letter found in the order Y, M, W, so P3M still
        // counts as 30. A code with none of these letters keeps 1, and the price is then treated
        // as daily and multiplied by 30.
        int denominator = 1;
        if (period.contains("Y")) {
            denominator = 365;
        } else if (period.contains("M")) {
            denominator = 30;
        } else if (period.contains("W")) {
            denominator = 7;
        }
        // Normalise the price to a 30-day month
        double priceMonthly = (priceMicros / 1_000_000d) / denominator * 30;
        NumberFormat costFormatter = NumberFormat.getCurrencyInstance();
        costFormatter.setCurrency(Currency.getInstance(currencyCode));
        // Currencies in this list keep the formatter's default fraction digits. Any other currency
        // gets exactly two decimals when the monthly amount is under 100.
        List<String> zeroDigitCurrencies = Arrays.asList(
                "BIF", "CLP", "DJF", "GNF", "ISK", "JPY", "KMF", "KRW", "PYG", "RWF", "UGX", "UYI", "VND", "VUV", "XAF", "XOF", "XPF"
        );
        if (!zeroDigitCurrencies.contains(currencyCode) && priceMonthly < 100) {
            costFormatter.setMinimumFractionDigits(2);
            costFormatter.setMaximumFractionDigits(2);
        }
        // The suffix always uses the month string whatever the product's period, which matches the
        // 30-day normalisation above.
        return costFormatter.format(priceMonthly) + "/" + context.getString(R.string.month).toLowerCase(Locale.ROOT);
    }
}
