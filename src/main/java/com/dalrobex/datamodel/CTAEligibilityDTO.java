/*
 * Reports two separate yes/no eligibilities, each wrapped in its own object, so the JSON shape is
 * bliper.eligible and checkin.eligible.
 */
package com.dalrobex.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CTAEligibilityDTO implements Serializable {

    public Bliper bliper;
    /**
     * The key is checkin in lower case. A missing checkin object leaves this null rather than an
     * ineligible default.
     */
    public CheckIn checkin;

    /**
     * Jackson builds instances through this no-argument constructor before setting the public
     * fields.
     */
    public CTAEligibilityDTO() {

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Bliper implements Serializable {
        public boolean eligible;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CheckIn implements Serializable {
        public boolean eligible;
    }
}
