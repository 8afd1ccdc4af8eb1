/*
 * Separate EKS authentication type, built by AuthenticationModule's own Retrofit client.
 */
package com.dalrobex.network.authentication

import com.dalrobex.network.services.open.EksAuthenticationApi

interface ReAuthenticationApi : EksAuthenticationApi
