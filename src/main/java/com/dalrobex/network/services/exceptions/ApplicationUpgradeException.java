/*
 * Unchecked exception with only the implicit no-argument constructor, so it carries no message.
 */
package com.dalrobex.network.services.exceptions;

public class ApplicationUpgradeException extends RuntimeException {
}
