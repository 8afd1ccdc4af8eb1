/*
 * Carries four integer barcode settings, set once in the constructor and read only through
 * getters; Lombok bases toString, equals and hashCode on all four.
 */
package com.dalrobex.network.services.mytrips.servermodel.newboardingpass;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class BarcodeConfig {

  @Getter private int image_height;
  @Getter private int image_width;
  @Getter private int layer;
  @Getter private int level;

  public BarcodeConfig(int image_height, int image_width, int layer, int level) {
    this.image_height = image_height;
    this.image_width = image_width;
    this.layer = layer;
    this.level = level;
  }


}
