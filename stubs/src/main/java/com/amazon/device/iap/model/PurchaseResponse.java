// Stand-in for Amazon IAP's PurchaseResponse.
package com.amazon.device.iap.model;

public class PurchaseResponse {
    public enum RequestStatus { SUCCESSFUL, FAILED, ALREADY_PURCHASED, INVALID_SKU, NOT_SUPPORTED }

    private final RequestStatus requestStatus;
    private final Receipt receipt;

    /**
     * Carries no user data, unlike Amazon's PurchaseResponse.
     */
    public PurchaseResponse(RequestStatus requestStatus, Receipt receipt) {
        this.requestStatus = requestStatus;
        this.receipt = receipt;
    }

    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public Receipt getReceipt() {
        return receipt;
    }
}
