/*
 * Unchecked exception with only the implicit no-argument constructor, so it has no message.
 */
package com.dalrobex.network.services.exceptions;

public class InvalidSkywardsMembershipDetailsException extends RuntimeException {
}
