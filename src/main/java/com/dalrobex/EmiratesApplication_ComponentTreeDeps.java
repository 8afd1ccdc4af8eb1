/*
 * Empty final class with no members, existing only as a type.
 */
package com.dalrobex;

public final class EmiratesApplication_ComponentTreeDeps {}
