// Stand-in for Amazon IAP's Product: what the catalogue tells of one SKU (the stand-in knows no titles or prices).
package com.amazon.device.iap.model;

public class Product {
    private final String sku;

    public Product(String sku) {
        this.sku = sku;
    }

    public String getTitle() {
        return sku;
    }

    public String getProductType() {
        return "ENTITLED";
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return "";
    }

    public String getDescription() {
        return "";
    }
}
