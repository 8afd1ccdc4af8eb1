/*
 * Two destinations of the join flow: the registration form and the success screen.
 */
package com.dalrobex.presentation.registerskywards

enum class JoinSkywardsNavigation {
    Registration,
    RegistrationSuccess,
}
