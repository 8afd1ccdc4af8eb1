/*
 * Holds a fixed set of Compose content lambdas as static fields. Each field is made by passing a
 * private function object, a numeric key and false to setRemoteControllerId.Aircraftserializer.
 * The public @JvmStatic getters only return those fields, and several bodies call the getters to
 * nest one piece inside another. lambda_4 renders lambda_3, whose per-item callback receives
 * FloatingActionButtonBaseBehavior. accessisLanguageValid renders ImportantInfoCompanion, and
 * accessfetchLanguageModel renders constructAvailableLanguagesSection. All fields are set when the
 * object is first loaded.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier

public object EmiratesApplication_HiltComponentsViewWithFragmentCBuilderModule {
  /**
   * Each field pairs its own key with a different body object; no body object is wrapped twice.
   */
  @JvmField
  val lambda_1: Function2<Composer, Int, Unit> =
      setRemoteControllerId.Aircraftserializer(359484189, false, deserialize)

  @JvmField
  val FloatingActionButtonBaseBehavior:
      Function4<IGlobalCartServiceDefault, Int, Composer, Int, Unit> =
      setRemoteControllerId.Aircraftserializer(81157227, false, Aircraftserializer)

  @JvmField
  val lambda_3: Function2<Composer, Int, Unit> =
      setRemoteControllerId.Aircraftserializer(445652854, false, getDescriptor)

  @JvmField
  val lambda_4: Function2<Composer, Int, Unit> =
      setRemoteControllerId.Aircraftserializer(-974386126, false, Aircraft)

  @JvmField
  val constructAvailableLanguagesSection: Function2<Composer, Int, Unit> =
      setRemoteControllerId.Aircraftserializer(1037868233, false, childSerializers)

  @JvmField
  val accessfetchLanguageModel: Function2<Composer, Int, Unit> =
      setRemoteControllerId.Aircraftserializer(1931493773, false, typeParametersSerializers)

  @JvmField
  val ImportantInfoCompanion: Function2<Composer, Int, Unit> =
      setRemoteControllerId.Aircraftserializer(2068909131, false, serialize)

  @JvmField
  val accessisLanguageValid: Function2<Composer, Int, Unit> =
      setRemoteControllerId.Aircraftserializer(-1332432625, false, AlignmentCenter)

  @JvmStatic
  public fun MultiCityFragmentspecialinlinedviewModelsdefault4():
      Function2<Composer, Int, Unit> = lambda_1

  @JvmStatic
  public fun verifyFlightsDatesWithinCugoCodeDates(): Function2<Composer, Int, Unit> = lambda_4

  @JvmStatic
  public fun verifyFLightsFromAndToPresentInPromoCode(): Function2<Composer, Int, Unit> =
      constructAvailableLanguagesSection

  @JvmStatic
  public fun verifyFlightsToIfFromAndToSpecified(): Function2<Composer, Int, Unit> =
      ImportantInfoCompanion

  @JvmStatic
  public fun clearFromFlightAtNextIndex(): Function2<Composer, Int, Unit> = lambda_3

  @JvmStatic
  public fun buildDateAndDayPair(): Function4<IGlobalCartServiceDefault, Int, Composer, Int, Unit> =
      FloatingActionButtonBaseBehavior

  private object Aircraft : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
      // The same guard appears in every object here: with (p1 and 11) == 2 and
      // getSkipping() true, only skipToGroupEnd() runs.
      if ((p1 and 11) == 2 && p0.getRccStateFromState()) {
        p0.sendShuffleMode()
      } else {
        // Only the seventh argument differs from the matching calls in AlignmentCenter and
        // typeParametersSerializers. Here it is lambda_3, so this body nests the item list built
        // by getDescriptor.
        ImageFetcherControllerRequestHandlerMessageId.deserialize(null, null, 0L, 0L, null, 0.0f,
            clearFromFlightAtNextIndex(), p0, 1572864, 63)
      }
    }
  }

  private object Aircraftserializer : Function4<IGlobalCartServiceDefault, Int, Composer, Int, Unit>
      {
    override fun invoke(
      p0: IGlobalCartServiceDefault,
      p1: Int,
      p2: Composer,
      p3: Int,
    ) {
      // p3 is copied so the bits describing p1 can be filled in locally.
      var flags = p3
      // When bits 16, 32 and 64 (mask 112) are all clear, the caller gave no change state for p1,
      // so the composer is asked: 32 is added if it reports a change, 16 otherwise.
      if ((flags and 112) == 0) {
        flags = flags or if (p2.SkywardCardComponentContentserializer(p1)) 32 else 16
      }
      // Skipping needs exactly bits 128 and 16 within mask 721. Example: p3 = 128 with an
      // unchanged p1 gives 144, which matches and can skip; a changed p1 gives 160, which masks to
      // 128, so the item is drawn.
      if ((flags and 721) == 144 && p2.getRccStateFromState()) {
        p2.sendShuffleMode()
      } else {
        // For p1 = 3 the texts are "Ice Top 3 " and "PG13 | 3h 30min ", and watchList is false
        // because 3 is odd.
        val shopEDealsItem = setChaufferEligibility.serializer("Ice Top $p1 ", p1)
        val ice = "PG13 | ${p1}h 30min "
        val watchList = (p1 % 2 == 0)
        getAvailableIDs.Aircraft(com.dalrobex.ice.ui.movies.category.MovieCategoryViewModel.Aircraft.Aircraft_2("",
            shopEDealsItem, ice, "", watchList), { }, p2, 56)
      }
    }
  }

  private object deserialize : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
      if ((p1 and 11) == 2 &&
              p0.getRccStateFromState()) {
        p0.sendShuffleMode()
      } else {
        // Passes the Modifier companion through setSeatNumber.getDescriptor before handing it over
        // with flags 6 and 0.
        getBiometricEnrollmentStatus.getDescriptor(setSeatNumber.getDescriptor(Modifier),
            p0, 6, 0)
      }
    }
  }

  private object getDescriptor : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
      if ((p1 and 11) == 2 && p0.getRccStateFromState()) {
        p0.sendShuffleMode()
      } else {
        // The column value comes from a fixed width looked up here, not from p1.
        val width_D9Ej5fM = getNumberannotations.getDescriptor.getWidth_D9Ej5fM()
        val columns = ICrewCartServiceStub.deserialize(width_D9Ej5fM, null)
        val horizontalSpacing = getParentMediaUriList.ButtonTextComponentModelCompanion(
            FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.accessgetCountryPrefp())
        val verticalSpacing = getParentMediaUriList.ButtonTextComponentModelCompanion(
            FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.accessgetCountryPrefp())
        // The same value sets all four sides passed to setFlightNumber and, through
        // ButtonTextComponentModelCompanion, both gaps, so changing it moves every spacing at
        // once.
        val spacing = FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.accessgetCountryPrefp()
        onOperationSucceed.deserialize(columns, null, null, setFlightNumber(spacing,
            spacing, spacing, spacing, null), false, verticalSpacing,
            horizontalSpacing, null, false, {
              // Each item receives FloatingActionButtonBaseBehavior through buildDateAndDayPair,
              // which is the Function4 defined by Aircraftserializer.
              IRecommendationCallbackStubProxy.Aircraft(it, buildDateAndDayPair())
            }, p0, 805306368, 406)
      }
    }
  }

  private object AlignmentCenter : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
      if ((p1 and 11) == 2 && p0.getRccStateFromState()) {
        p0.sendShuffleMode()
      } else {
        ImageFetcherControllerRequestHandlerMessageId.deserialize(null, null, 0L, 0L, null, 0.0f,
            verifyFlightsToIfFromAndToSpecified(), p0, 1572864, 63)
      }
    }
  }

  private object serialize : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
      if ((p1 and 11) == 2 && p0.getRccStateFromState()) {
        p0.sendShuffleMode()
      } else {
        // Makes the same call as childSerializers, so ImportantInfoCompanion and
        // constructAvailableLanguagesSection draw identical content under different keys.
        getAvailableIDs.AlignmentCenter(p0, 0)
      }
    }
  }

  private object typeParametersSerializers : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
      if ((p1 and 11) == 2 && p0.getRccStateFromState()) {
        p0.sendShuffleMode()
      } else {
        ImageFetcherControllerRequestHandlerMessageId.deserialize(null, null, 0L, 0L, null, 0.0f,
            verifyFLightsFromAndToPresentInPromoCode(), p0, 1572864, 63)
      }
    }
  }

  private object childSerializers : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
      if ((p1 and 11) == 2 && p0.getRccStateFromState()) {
        p0.sendShuffleMode()
      } else {
        getAvailableIDs.AlignmentCenter(p0, 0)
      }
    }
  }
}
