/*
 * An immutable set of three amounts (spent, target and difference), created only through its
 * nested Builder and read back through getters.
 */
package com.dalrobex.internal.data.skywards.entity;

public class ProgressDetails {

    private double diffAmount;
    private double spentAmount;
    private double targetAmount;

    /**
     * The constructor is private, so Builder.build is the only way to create one. The doubles are
     * copied, so later builder calls do not change a built instance.
     */
    private ProgressDetails(Builder builder) {
        this.spentAmount = builder.spentAmount;
        this.targetAmount = builder.targetAmount;
        this.diffAmount = builder.diffAmount;
    }

    public double getDiffAmount() {
        return diffAmount;
    }

    public double getSpentAmount() {
        return spentAmount;
    }

    public double getTargetAmount() {
        return targetAmount;
    }

    public static final class Builder {

        /**
         * Stored exactly as passed and not derived from spent and target here; it is 0.0 when
         * withDiffAmount is never called.
         */
        private double diffAmount;
        private double spentAmount;
        private double targetAmount;

        public ProgressDetails build() {
            return new ProgressDetails(this);
        }

        public Builder withDiffAmount(double val) {
            diffAmount = val;
            return this;
        }

        public Builder withSpentAmount(double val) {
            spentAmount = val;
            return this;
        }

        public Builder withTargetAmount(double val) {
            targetAmount = val;
            return this;
        }
    }
}
