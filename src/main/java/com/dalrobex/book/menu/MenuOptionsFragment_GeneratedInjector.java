/*
 * Lets a component inject dependencies into a MenuOptionsFragment instance.
 */
package com.dalrobex.book.menu;

public interface MenuOptionsFragment_GeneratedInjector {
  void injectMenuOptionsFragment(MenuOptionsFragment menuOptionsFragment);
}
