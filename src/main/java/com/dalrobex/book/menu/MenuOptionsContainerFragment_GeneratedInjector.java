/*
 * Lets a component inject dependencies into a MenuOptionsContainerFragment.
 */
package com.dalrobex.book.menu;

public interface MenuOptionsContainerFragment_GeneratedInjector {
  void injectMenuOptionsContainerFragment(MenuOptionsContainerFragment menuOptionsContainerFragment);
}
