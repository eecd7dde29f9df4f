package unnamed;

import com.ua.selvirex.contacthdwidgets.ProductType;

/**
 * A paywall product as the upgrade screen's cards read it (ProductDetails is the one the billing
 * manager builds).
 */
public abstract class ProductDetailsBase {
    public abstract String getProductId();

    public abstract long getPriceMicros();

    public abstract ProductType getProductType();
}
