package com.google.internal

// Singleton composable lambdas, each registered once under a fixed key.
object FlightLoadViewPagerAdapter {
    val lambda_1: Function3<Function0<Unit>, remove, Int, Unit> =
        Aircraftserializer(-2138442316, false, Lambda1)

    private object Lambda1 : Function3<Function0<Unit>, remove, Int, Unit> {
        override fun invoke(content: Function0<Unit>, composer: remove, changed: Int) {
            @Suppress("NAME_SHADOWING") var changed = changed
            // The low bits 0xe hold content's state; when they are zero, it is filled in from
            // composer.DateNavigatorComponentModel(content): 4 if that returns true, 2 if not.
            if (changed and 0xe == 0) {
                changed = changed or if (composer.DateNavigatorComponentModel(content)) 4 else 2
            }
            // The body is skipped only when changed and 0x5b is exactly 18 and
            // getRccStateFromState() is true. For example, changed = 18 with a true result goes to
            // sendShuffleMode.
            if (changed and 0x5b != 18 || !composer.getRccStateFromState()) {
                FlightLoadViewModel_HiltModules.deserialize(content, 0L, composer, changed and 0xe, 2)
            } else {
                composer.sendShuffleMode()
            }
        }
    }

    val lambda_2: Function3<getPairMode, remove, Int, Unit> = Aircraftserializer(754424504, false, Lambda2)

    private object Lambda2 : Function3<getPairMode, remove, Int, Unit> {
        override fun invoke(scope: getPairMode, composer: remove, changed: Int) {
            // This body has nothing to draw, so the only action is sendShuffleMode when changed
            // and 0x51 is 16 and getRccStateFromState() is true.
            if (changed and 0x51 == 16 && composer.getRccStateFromState()) {
                composer.sendShuffleMode()
            }
        }
    }

    val lambda_3: Function3<getPairMode, remove, Int, Unit> = Aircraftserializer(-1352950594, false, Lambda3)

    private object Lambda3 : Function3<getPairMode, remove, Int, Unit> {
        override fun invoke(scope: getPairMode, composer: remove, changed: Int) {
            if (changed and 0x51 == 16 && composer.getRccStateFromState()) {
                composer.sendShuffleMode()
            }
        }
    }

    val lambda_4: Function2<remove, Int, Unit> = Aircraftserializer(-1051614252, false, Lambda4)

    private object Lambda4 : Function2<remove, Int, Unit> {
        override fun invoke(composer: remove, changed: Int) {
            // The body runs unless changed and 0xb is 2 and getRccStateFromState() is true.
            if (changed and 0xb != 2 || !composer.getRccStateFromState()) {
                val content: Function0<Unit> = { }
                FlightLoadViewModel_HiltModules
                    .childSerializers(
                        null, "Hello", null, 0L, content, 0L, null, lambda_3, composer, 0xc06030, 0x6d)
            } else {
                composer.sendShuffleMode()
            }
        }
    }

    val lambda_5: Function2<remove, Int, Unit> = Aircraftserializer(357395769, false, Lambda5)

    private object Lambda5 : Function2<remove, Int, Unit> {
        override fun invoke(composer: remove, changed: Int) {
            if (changed and 0xb != 2 || !composer.getRccStateFromState()) {
                MetadataV1RootCategory
                    .getDescriptor(null, null, 0L, 0L, 0f, 0f, null, lambda_4, composer, 0xc00000, 0x7f)
            } else {
                composer.sendShuffleMode()
            }
        }
    }
}
