// Stand-in for Google Play Billing: what a purchase flow offers.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    private final List<ProductDetailsParams> productDetailsParamsList = new ArrayList<>();

    public List<ProductDetailsParams> getProductDetailsParamsList() {
        return productDetailsParamsList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            params.productDetailsParamsList.addAll(list);
            return this;
        }

        /**
         * Builds with no products, whereas Play Billing's build() throws then.
         */
        public BillingFlowParams build() {
            return params;
        }
    }

    public static final class ProductDetailsParams {
        private ProductDetails productDetails;
        private String offerToken;

        public ProductDetails getProductDetails() {
            return productDetails;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final ProductDetailsParams params = new ProductDetailsParams();

            public Builder setProductDetails(ProductDetails productDetails) {
                params.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                params.offerToken = offerToken;
                return this;
            }

            /**
             * Builds without product details, or without a subscription's offer token, whereas
             * Play Billing's build() rejects both.
             */
            public ProductDetailsParams build() {
                return params;
            }
        }
    }
}
