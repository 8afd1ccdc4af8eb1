/*
 * Jackson-bound array of option details for a leg; unknown keys are skipped.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OptionsDTO {

    public OptionDetailsDTO[] optionDetails;
}
