/*
 * Declares lookups that turn two or three name parts into an int image resource.
 */
package com.dalrobex.common.avatar.placeholder;

public interface AvatarPlaceholderProvider {
    int getImageResource(String firstName, String lastName);
    int getImageResource(String firstName, String middleName, String lastName);
}
