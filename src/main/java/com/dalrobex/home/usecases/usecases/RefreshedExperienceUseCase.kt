/*
 * Loads home experiences from the repository, with the query depending on whether the user has a
 * trip, and converts them into ExperienceSection cards in the same order. Callers fetch with
 * executeRefreshed, then pass the result and an optional dining CallToAction to the transform
 * method.
 */
package com.dalrobex.home.usecases.usecases

import com.dalrobex.base.model.CallToAction
import com.dalrobex.home.dataconverter.CtaConverter
import com.dalrobex.home.model.Experience
import com.dalrobex.home.model.ExperienceSection
import com.dalrobex.home.model.MetaInfo
import com.dalrobex.home.repository.RefreshedExperienceRepository
import com.dalrobex.network.common.Cta
import io.reactivex.Single
import javax.inject.Inject

class RefreshedExperienceUseCase @Inject constructor(
  private val experienceRepository: RefreshedExperienceRepository,
  private val ctaConverter: CtaConverter
) {

  fun executeRefreshed(hasTrip: Boolean): Single<List<Experience>> {
    return experienceRepository.fetchExperienceRefreshed(hasTrip)
  }

  fun transformListExperienceToListHomeCardRefreshed(
    experiences: List<Experience>,
    diningTripCta: CallToAction?
  ): List<ExperienceSection> {
    val emiratesExperienceList = mutableListOf<ExperienceSection>()
    // An empty list is rejected with IllegalArgumentException instead of returning no sections.
    if (experiences.isNullOrEmpty()) {
      throw IllegalArgumentException("The emirates experience list is null or empty")
    }

    experiences.forEach { experience ->
      emiratesExperienceList.add(
        ExperienceSection(
          title = experience.title,
          subtitle = experience.subtitle,
          imageURI = experience.image,
          eventId = experience.metaInfo.eventId,
          cta = transformMetaInfoToCtaRefreshed(experience.metaInfo, experience.type, diningTripCta)
        )
      )
    }
    return emiratesExperienceList
  }

  private fun transformMetaInfoToCtaRefreshed(
    metaInfo: MetaInfo,
    type: String?,
    cta: CallToAction?
  ): Cta {

    // Only an experience whose type is exactly "dining", given a non-null cta, gets this in-app
    // action. It takes that cta's parsed URI and analytics id but keeps the web view payload from
    // metaInfo. Any other type, a null type or a null cta falls back to fromMetaInfo.
    return if (cta != null && type == TYPE_DINING) {
      Cta(
        action = "internal_app",
        uri = ctaConverter.parseUri(cta.actionURI),
        webViewPayload = metaInfo.cta.webViewPayload,
        gaEventId = cta.gaEventId
      )
    } else {
      ctaConverter.fromMetaInfo(metaInfo)
    }
  }

  companion object {
    private const val TYPE_DINING = "dining"
  }
}
