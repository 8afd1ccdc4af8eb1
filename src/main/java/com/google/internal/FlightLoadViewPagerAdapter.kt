package com.google.internal

import androidx.compose.runtime.Composer

// Singleton composable lambdas, each registered once under a fixed key.
object FlightLoadViewPagerAdapter {
    val lambda_1: Function3<Function0<Unit>, Composer, Int, Unit> =
        Aircraftserializer(-2138442316, false, Lambda1)

    private object Lambda1 : Function3<Function0<Unit>, Composer, Int, Unit> {
        override fun invoke(content: Function0<Unit>, composer: Composer, changed: Int) {
            @Suppress("NAME_SHADOWING") var changed = changed
            // The low bits 0xe hold content's state; when they are zero, it is filled in from
            // composer.changedInstance(content): 4 if that returns true, 2 if not.
            if (changed and 0xe == 0) {
                changed = changed or if (composer.changedInstance(content)) 4 else 2
            }
            // The body is skipped only when changed and 0x5b is exactly 18 and
            // getSkipping() is true. For example, changed = 18 with a true result goes to
            // skipToGroupEnd.
            if (changed and 0x5b != 18 || !composer.skipping) {
                FlightLoadViewModel_HiltModules.deserialize(content, 0L, composer, changed and 0xe, 2)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    val lambda_2: Function3<getPairMode, Composer, Int, Unit> = Aircraftserializer(754424504, false, Lambda2)

    private object Lambda2 : Function3<getPairMode, Composer, Int, Unit> {
        override fun invoke(scope: getPairMode, composer: Composer, changed: Int) {
            // This body has nothing to draw, so the only action is skipToGroupEnd when changed
            // and 0x51 is 16 and getSkipping() is true.
            if (changed and 0x51 == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }

    val lambda_3: Function3<getPairMode, Composer, Int, Unit> = Aircraftserializer(-1352950594, false, Lambda3)

    private object Lambda3 : Function3<getPairMode, Composer, Int, Unit> {
        override fun invoke(scope: getPairMode, composer: Composer, changed: Int) {
            if (changed and 0x51 == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }

    val lambda_4: Function2<Composer, Int, Unit> = Aircraftserializer(-1051614252, false, Lambda4)

    private object Lambda4 : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // The body runs unless changed and 0xb is 2 and getSkipping() is true.
            if (changed and 0xb != 2 || !composer.skipping) {
                val content: Function0<Unit> = { }
                FlightLoadViewModel_HiltModules
                    .childSerializers(
                        null, "Hello", null, 0L, content, 0L, null, lambda_3, composer, 0xc06030, 0x6d)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    val lambda_5: Function2<Composer, Int, Unit> = Aircraftserializer(357395769, false, Lambda5)

    private object Lambda5 : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if (changed and 0xb != 2 || !composer.skipping) {
                MetadataV1RootCategory
                    .getDescriptor(null, null, 0L, 0L, 0f, 0f, null, lambda_4, composer, 0xc00000, 0x7f)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
