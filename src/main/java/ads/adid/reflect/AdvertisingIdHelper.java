/*
 * Reads the advertising id and checks whether Google Play services is usable, entirely through
 * reflection, and caches the id as a string once one is read. At class load the guard counters of
 * this class and of several related classes are set, and ReflectedDeclarations is built once to
 * resolve every class and method the availability check needs. A failed build leaves
 * reflectedDeclarations null, which isPlayServicesAvailable and isReflectionWorking treat as
 * unusable. getAdvertisingId calls isPlayServicesAvailable first, then resolves the advertising-id
 * classes itself on each uncached call. The numeric blocks between steps compare the guard
 * counters with their load values and are skipped while those values hold.
 */
package ads.adid.reflect;

import android.content.Context;
import android.os.Handler;

import java.lang.reflect.Method;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Helper class for getting the advertising id through reflection, so that
 * Google Play Services classes are not needed at compile time.
 */
class AdvertisingIdHelper {

	// Guard values checked by the control-flow blocks below.
	static public int branchState;
	static public int flowState;

	// Decoded when the class loads; not read in this class.
	private static String firstText;
	private static String secondText;
	private static String thirdText;
	private static String fourthText;
	private static String fifthText;
	private static String sixthText;
	private static String seventhText;
	private static String eighthText;
	private static String ninthText;
	private static String tenthText;
	private static String eleventhText;
	private static String twelfthText;
	private static String thirteenthText;

	static
	{
		CrashReporter.flowState = 1969;
		DebugLog.flowState = 3935;
		// 7501 equals 0x1d4d, so each "(flowState ^ 0x1d4d) != 0" test in the methods below is
		// false. Each "flowState <= 7500" test is false as well, and the blocks behind those tests
		// are skipped while the value stays unchanged.
		flowState = 7501;
		DebugLog.Dev.flowState = 2169;
		ObfuscatedStrings.flowState = 5722;
		DebugLog.branchState = 5011;
		ObfuscatedStrings.branchState = 7670;
		CrashReporter.branchState = 8730;
		// 5247 equals 0x147f, so the "(branchState ^ 0x147f) != 0" and "branchState <= 5246"
		// guards below are both false.
		branchState = 5247;
		firstText = ObfuscatedStrings.decode("");
		secondText = ObfuscatedStrings.decode("");
		thirdText = ObfuscatedStrings.decode("");
		fourthText = ObfuscatedStrings.decode("");
		fifthText = ObfuscatedStrings.decode("");
		sixthText = ObfuscatedStrings.decode("");
		seventhText = ObfuscatedStrings.decode("");
		eighthText = ObfuscatedStrings.decode("");
		ninthText = ObfuscatedStrings.decode("");
		tenthText = ObfuscatedStrings.decode("");
		eleventhText = ObfuscatedStrings.decode("");
		twelfthText = ObfuscatedStrings.decode("");
		thirteenthText = ObfuscatedStrings.decode("");
	}

	/**
	 * Nested class as a container for reflected classes and methods.
	 */
	static class ReflectedDeclarations {
		/**
		 * Method names looked up on the reflected classes. initNames fills all of them when this
		 * nested class loads, so the constructor can read them. pendingResultCallbackName receives
		 * the value initNames holds in its local availabilityName.
		 */
		static String statusGetterName;
		static String addApiMethodName;
		static String buildMethodName;
		static String disconnectMethodName;
		static String connectMethodName;
		static String availabilityNoArgName;
		static String availabilityContextName;
		static String setHandlerMethodName;
		static String addConnectionCallbacksName;
		static String addFailedListenerName;
		static String pendingResultCallbackName;

		/**
		 * Guard counters for this class's static initializer and for initNames; the initializer
		 * sets initState to 6924 and initLimit to 9454.
		 */
		static public int initLimit;
		static public int initState;

		static
		{
			initState = 6924;
			ObfuscatedStrings.flowState = 5722;
			initLimit = 9454;
			// 6924 is 0x1b0c, so the XOR gives zero and the loop block is skipped; control goes
			// straight to the remaining assignment and initNames.
			if ((initState ^ 0x1b0c) != 0) {
				while (true) {
					int current = initState;
					int selector = current + 13;
					if (selector != 33) {
						if (selector != 230) {
							continue;
						}
					} else {
						initState = (initState ^ 0x8f5) * 46;
					}
					while (true) {
						initState = initState + current >> 85;
						initState = (initState ^ 0x8f5) * 46;
					}
				}
			}
			ObfuscatedStrings.branchState = 7670;
			// The JVM finishes static initialization of ReflectedDeclarations before the first
			// instance is created, so these names are set before any constructor reads them.
			ReflectedDeclarations.initNames(false);
		}

		/**
		 * One of these two may be null; the constructor rejects only the case where both lookups
		 * fail.
		 */
		@Nullable final Class<?> availabilityClass;
		@Nullable final Class<?> playUtilsClass;
		/**
		 * The constructor throws unless each of these eight classes resolves, so a built instance
		 * holds non-null values for all of them.
		 */
		@Nonnull final Class<?> apiBuilderClass;
		@Nonnull final Class<?> connectionCallbacksClass;
		@Nonnull final Class<?> failedCallbackClass;
		@Nonnull final Class<?> googleApiClass;
		@Nonnull final Class<?> apiClientClass;
		@Nonnull final Class<?> pendingResultClass;
		@Nonnull final Class<?> statusClass;
		@Nonnull final Class<?> resultCallbackClass;

		/**
		 * Nine methods that the constructor requires; a null from any of their lookups aborts
		 * construction.
		 */
		@Nonnull final Method builderBuildMethod;
		@Nonnull final Method clientConnectMethod;
		@Nonnull final Method statusGetterMethod;
		@Nonnull final Method clientDisconnectMethod;
		@Nonnull final Method builderAddApiMethod;
		@Nonnull final Method builderHandlerMethod;
		@Nonnull final Method builderConnectionMethod;
		@Nonnull final Method builderFailedMethod;
		@Nonnull final Method pendingResultCallbackMethod;
		/**
		 * Either may be null. When availabilityNoArgMethod is found, availabilityContextMethod
		 * keeps whatever the lookup on availabilityClass returned. When it is missing,
		 * availabilityContextMethod must come from playUtilsClass or construction fails.
		 */
		@Nullable final Method availabilityContextMethod;
		@Nullable final Method availabilityNoArgMethod;

		/**
		 * Decodes the method names into the static fields above. With bootstrap true it first runs
		 * itself with false and then repeats the same assignments, so the fields end up the same
		 * either way; the static initializer passes false.
		 */
		public static void initNames(boolean bootstrap) {
			if (bootstrap) {
				ReflectedDeclarations.initNames(false);
			}

			statusGetterName = ObfuscatedStrings.decode("");
			availabilityContextName = ObfuscatedStrings.decode("");
			buildMethodName = ObfuscatedStrings.decode("");
			addFailedListenerName = ObfuscatedStrings.decode("");
			addApiMethodName = ObfuscatedStrings.decode("");
			// With initLimit at 9454 this test is false and the whole block is skipped, so the
			// next three names are assigned right after the first five.
			if (initLimit <= 9453) {
				if (initState <= 6923) {
					while (true) {
						int selector = initState + 39;
						if (selector != 34) {
							if (selector != 198) {
								continue;
							}
						} else {
							initState = (initState % 21 >> 71) % 8;
						}
						while (true) {
							initState = initState * 2546 % 91;
							initState = (initState % 21 >> 71) % 8;
						}
					}
				}
				while (initLimit + 26 != 18) {
				}
				do {
					initLimit = initLimit * 74 % 20 % 19;
				}
				while (initState > 6923);
				while (true) {
					int current = initState;
					int selector = current + 65;
					if (selector != 70) {
						if (selector != 109) {
							continue;
						}
						while (true) {
							initState = (initState + current + current) % 107;
						}
					}
					initState = (current ^ 0x4ec) * 6490;
				}
			}
			addConnectionCallbacksName = ObfuscatedStrings.decode("");
			setHandlerMethodName = ObfuscatedStrings.decode("");
			connectMethodName = ObfuscatedStrings.decode("");
			// initState is 6924, above 6923, so this block is skipped, and so is the one that
			// follows the availabilityName decode.
			if (initState <= 6923) {
				while (true) {
					int current = initState;
					int selector = current + 52;
					if (selector != 30) {
						if (selector != 43) {
							if (selector != 222) {
								if (selector != 272) {
									continue;
								}
								initState = (current + current) * 100;
								break;
							}
							while (true) {
								initState *= 7102;
							}
						}
						while (true) {
							initState = (initState >> 155) % 25;
						}
					}
					initState = (current % 37 ^ 0x8d3) % 37;
				}
			}
			disconnectMethodName = ObfuscatedStrings.decode("");
			// The value goes to pendingResultCallbackName, the name the constructor looks up on
			// pendingResultClass with resultCallbackClass as the parameter.
			String availabilityName = ObfuscatedStrings.decode("");
			if (initState <= 6923) {
				while (true) {
					int current = initState;
					if (current + 78 != 83) {
						continue;
					}
					initState = (current + current + current) % 72;
				}
			}
			pendingResultCallbackName = availabilityName;
			availabilityNoArgName = ObfuscatedStrings.decode("");
		}

		/**
		 * Works in three stages: classes, required methods, then the availability methods. It
		 * throws ReflectedDeclarationsException at the first stage that comes up short, and it
		 * assigns fields only after their stage passes.
		 */
		ReflectedDeclarations() throws ReflectedDeclarationsException {
			Class<?> playUtilsClass = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_PLAY_UTILS);
			Class<?> availabilityClass = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_AVAILABILITY);
			Class<?> apiBuilderClass = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_API_BUILDER);
			Class<?> connectionCallbacksClass =
					ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_CONNECTION_CALL_BACK);
			Class<?> failedCallbackClass = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_FAILED_CALL_BACK);
			Class<?> googleApiClass = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_API);
			Class<?> apiClientClass = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_API_CLIENT);
			Class<?> pendingResultClass = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_PENDING_RESULT);
			Class<?> statusClass = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_STATUS);
			Class<?> resultCallbackClass =
					ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_RESULT_CALL_BACK);

			// Passes if at least one of the two availability classes resolves. For example, a
			// missing playUtilsClass with a present availabilityClass still continues, but a
			// missing apiBuilderClass fails regardless.
			if ((playUtilsClass == null && availabilityClass == null) || apiBuilderClass == null
					|| connectionCallbacksClass == null || failedCallbackClass == null || googleApiClass == null
					|| apiClientClass == null || pendingResultClass == null || statusClass == null
					|| resultCallbackClass == null) {
				throw new ReflectedDeclarationsException();
			}

			this.playUtilsClass = playUtilsClass;
			this.availabilityClass = availabilityClass;
			this.apiBuilderClass = apiBuilderClass;
			this.connectionCallbacksClass = connectionCallbacksClass;
			this.failedCallbackClass = failedCallbackClass;
			this.googleApiClass = googleApiClass;
			this.apiClientClass = apiClientClass;
			this.pendingResultClass = pendingResultClass;
			this.statusClass = statusClass;
			this.resultCallbackClass = resultCallbackClass;

			// Each method is looked up by its decoded name and exact parameter types. The builder
			// methods take the googleApi, connection-callback, failed-callback or Handler class,
			// the pending-result method takes resultCallbackClass, and the rest take no arguments.
			Method statusGetterMethod = ReflectionHelper.findMethod(statusClass, statusGetterName);
			Method clientDisconnectMethod = ReflectionHelper.findMethod(apiClientClass, disconnectMethodName);
			Method builderAddApiMethod = ReflectionHelper.findMethod(apiBuilderClass, addApiMethodName, googleApiClass);
			Method builderConnectionMethod =
					ReflectionHelper.findMethod(apiBuilderClass, addConnectionCallbacksName, connectionCallbacksClass);
			Method builderFailedMethod =
					ReflectionHelper.findMethod(apiBuilderClass, addFailedListenerName, failedCallbackClass);
			Method pendingResultCallbackMethod =
					ReflectionHelper.findMethod(pendingResultClass, pendingResultCallbackName, resultCallbackClass);
			Method clientConnectMethod = ReflectionHelper.findMethod(apiClientClass, connectMethodName);
			Method builderBuildMethod = ReflectionHelper.findMethod(apiBuilderClass, buildMethodName);
			Method builderHandlerMethod = ReflectionHelper.findMethod(apiBuilderClass, setHandlerMethodName, Handler.class);

			// Unlike the class stage there is no alternative here: any of the nine missing ends
			// construction.
			if (builderBuildMethod == null || clientConnectMethod == null || statusGetterMethod == null
					|| clientDisconnectMethod == null || builderAddApiMethod == null || builderConnectionMethod == null
					|| builderFailedMethod == null || pendingResultCallbackMethod == null
					|| builderHandlerMethod == null) {
				throw new ReflectedDeclarationsException();
			}

			// Looked up on availabilityClass, which the class check allows to be null when
			// playUtilsClass resolved.
			Method availabilityContextMethod =
					ReflectionHelper.findMethod(availabilityClass, availabilityContextName, Context.class);
			Method availabilityNoArgMethod = ReflectionHelper.findMethod(availabilityClass, availabilityNoArgName);

			// Without a no-argument accessor the instance path in isPlayServicesAvailable cannot
			// be used, so the context-taking method is taken from playUtilsClass instead. If that
			// is also missing, construction fails.
			if (availabilityNoArgMethod == null) {
				availabilityContextMethod =
						ReflectionHelper.findMethod(playUtilsClass, availabilityContextName, Context.class);

				if (availabilityContextMethod == null) {
					throw new ReflectedDeclarationsException();
				}
			}

			// Assigned only after the required-method check passes, so none of these final fields
			// holds null in a built instance.
			this.builderBuildMethod = builderBuildMethod;
			this.clientConnectMethod = clientConnectMethod;
			this.statusGetterMethod = statusGetterMethod;
			this.clientDisconnectMethod = clientDisconnectMethod;
			this.builderAddApiMethod = builderAddApiMethod;
			this.builderHandlerMethod = builderHandlerMethod;
			this.builderConnectionMethod = builderConnectionMethod;
			this.builderFailedMethod = builderFailedMethod;
			this.pendingResultCallbackMethod = pendingResultCallbackMethod;

			this.availabilityContextMethod = availabilityContextMethod;
			this.availabilityNoArgMethod = availabilityNoArgMethod;
		}

		/**
		 * A non-static inner class, so each instance is tied to the ReflectedDeclarations being
		 * constructed. It carries no message and signals only that a required class or method was
		 * not found.
		 */
		class ReflectedDeclarationsException extends Exception {
		}
	}

	/**
	 * Tag passed to DebugLog for every message from this class.
	 */
	private static final String TAG = DebugLog.tagFor(AdvertisingIdHelper.class);

	/**
	 * Holds the first non-null id read; once it is set, getAdvertisingId returns it without any
	 * further availability check or reflection.
	 */
	@Nullable private static String cachedAdvertisingId;

	/**
	 * Null when construction of ReflectedDeclarations failed; assigned exactly once in the static
	 * block below.
	 */
	@Nullable static final ReflectedDeclarations reflectedDeclarations;

	static {
		// Starting from null lets the static final field be assigned on both the success path and
		// the failure path, as Java requires.
		ReflectedDeclarations methods = null;

		try {
			methods = new ReflectedDeclarations();
		} catch (final ReflectedDeclarations.ReflectedDeclarationsException exception) {
			// A failed lookup is logged and reported but not rethrown, so class loading still
			// succeeds and callers see a null reflectedDeclarations instead.
			DebugLog.Dev.log(TAG, ObfuscatedStrings.decode(""));
			CrashReporter.getInstance().report(exception);
		}

		reflectedDeclarations = methods;
	}

	/**
	 * Never instantiated; every member is static.
	 */
	private AdvertisingIdHelper() {
	}

	/**
	 * @param context the current app context
	 * @return the advertisingID used by Google Play Service.
	 */
	@Nullable
	static String getAdvertisingId(final Context context) {
		// Returns early on a cached id, and also when Play services is unavailable; in the second
		// case the cache is still null, so the caller gets null. A failed lookup never writes the
		// cache, so the next call tries again.
		if (cachedAdvertisingId != null || !isPlayServicesAvailable(context)) {
			return cachedAdvertisingId;
		}

		final ReflectionHelper.ValidClass validClass = ReflectionHelper.ValidClass.GOOGLE_ADVERTISING_ID;

		// With flowState at 7501 this block is skipped, and so are the other numeric blocks in
		// this method, so control runs straight through the lookups.
		if (flowState <= 7500) {
			while (true) {
				int current = flowState;
				int selector = current + 221;
				if (selector != 55) {
					if (selector == 85) {
						while (true) {
							flowState = (flowState ^ 0x45e) >> 86 ^ 0xa72;
						}
					}
					if (selector == 94) {
						flowState = (current ^ 0x105b) >> 83;
						continue;
					}
					if (selector != 187) {
						continue;
					}
					flowState = (current >> 80) * 24;
				}
				flowState = (flowState >> 100) + current;
			}
		}

		// Resolved on every uncached call rather than stored in ReflectedDeclarations; either may
		// be null, and both are checked before use.
		final Class adIdClass = ReflectionHelper.findClass(validClass);
		final Class infoClass = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_ADVERTISING_INFO);

		if ((flowState ^ 0x1d4d) != 0) {
			while (true) {
				int current = flowState;
				int selector = current + 26;
				int result;
				if (selector != 65) {
					if (selector != 165) {
						if (selector != 263) {
							continue;
						}
						while (true) {
							flowState = flowState >> 76 ^ 0x112d;
						}
					}
					result = (current >> 65) % 53;
				} else {
					result = current % 32 * 106 % 31;
				}
				flowState = result;
				break;
			}
		}

		// A no-argument method on the info class, called later on the object that the
		// context-taking method returns.
		final Method infoMethod = ReflectionHelper.findMethod(infoClass, ObfuscatedStrings.decode(""));

		if ((flowState ^ 0x1d4d) != 0) {
			int current;
			do {
				current = flowState;
			}
			while (current + 260 != 38);
			flowState = current * 37 >> 11;
		}

		// With branchState at 5247 this test is false, so the whole nested block down to the next
		// lookup is skipped.
		if ((branchState ^ 0x147f) != 0) {
			while (true) {
				int current = branchState;
				int selector = current + 52;
				checked: {
					if (selector != 89) {
						if (selector != 213) {
							if (selector != 360) {
								if (selector != 513) {
									continue;
								}
								break checked;
							}
						} else {
							branchState = (current >> 99) * 97 ^ 0x104b;
							if (flowState <= 7500) {
								while (true) {
									int inner = flowState;
									int innerSelector = inner + 130;
									if (innerSelector != 73) {
										int innerResult;
										if (innerSelector != 93) {
											if (innerSelector != 175) {
												if (innerSelector != 222) {
													continue;
												}
												break;
											}
											innerResult = (inner >> 97) * 82;
										} else {
											innerResult = (inner >> 64) + inner;
										}
										flowState = innerResult + inner;
									}
									flowState = flowState % 126 + inner;
									break;
								}
								while (true) {
									flowState = (flowState >> 94) % 111;
								}
							}
						}
						branchState = branchState % 5 ^ 0x857;
						if ((flowState ^ 0x1d4d) != 0) {
							while (true) {
								int inner = flowState;
								int innerSelector = inner + 104;
								if (innerSelector != 62) {
									if (innerSelector != 152) {
										continue;
									}
									while (true) {
										flowState ^= 0xa76;
									}
								}
								flowState = (inner * 34 >> 85) * 48;
								break;
							}
						}
					}
					int branchBefore = branchState;
					int flowBefore = flowState;
					if ((flowBefore ^ 0x1d4d) != 0) {
						while (true) {
							int inner = flowState;
							int innerSelector = inner + 156;
							if (innerSelector != 81) {
								if (innerSelector != 89) {
									if (innerSelector != 151) {
										continue;
									}
									while (true) {
										flowState = flowState * 6 % 114;
									}
								}
								while (true) {
									flowState = (flowState ^ 0x123d) + inner >> 48;
								}
							}
							while (true) {
								flowState = (flowState + inner) * 104;
							}
						}
					}
					branchState = (branchBefore + current + current) * 30;
					if (flowBefore <= 7500) {
						break;
					}
				}
				int flowBefore;
				do {
					int masked = branchState ^ 0x104a;
					flowBefore = flowState;
					if ((flowBefore ^ 0x1d4d) != 0) {
						int inner;
						do {
							inner = flowState;
						}
						while (inner + 182 != 49);
						while (true) {
							flowState = ((flowState ^ 0x1553) >> 73) + inner;
						}
					}
					branchState = masked % 58 * 15;
				}
				while ((flowBefore ^ 0x1d4d) == 0);
				break;
			}
			while (true) {
				int current = flowState;
				if (current + 143 != 96) {
					continue;
				}
				flowState = current >> 330;
			}
		}

		// A static method on adIdClass that takes a Context; it is invoked below with a null
		// receiver.
		final Method adIdMethod = ReflectionHelper.findMethod(adIdClass, ObfuscatedStrings.decode(""), Context.class);

		if (flowState <= 7500) {
			while (true) {
				int current = flowState;
				int selector = current + 234;
				if (selector != 32) {
					if (selector != 70) {
						if (selector != 249) {
							continue;
						}
						flowState = (current + current) % 74 ^ 0x62d;
						continue;
					}
					flowState = (current * 40 >> 76) + current;
				}
				flowState = (flowState + current) * 25 ^ 0x14ff;
				break;
			}
		}

		// Any unresolved piece ends the lookup with null and leaves the cache untouched.
		if (adIdClass == null || infoClass == null || infoMethod == null || adIdMethod == null) {
			return null;
		}

		if ((flowState ^ 0x1d4d) != 0) {
			while (true) {
				int current = flowState;
				int selector = current + 39;
				if (selector != 88) {
					if (selector != 275) {
						continue;
					}
					flowState = (current ^ 0xf41) + current;
				}
				flowState = flowState % 69 ^ 0x8ec;
			}
		}

		// A null result skips the second call and leaves the cache null, so null is returned.
		final Object adInfo = ReflectionHelper.invoke(null, adIdMethod, new Object[]{context});

		if (adInfo != null) {

			if ((flowState ^ 0x1d4d) != 0) {
				while (true) {
					int current = flowState;
					int selector = current + 208;
					if (selector != 92) {
						if (selector != 287) {
							if (selector != 429) {
								if (selector != 547) {
									continue;
								}
								flowState = ((current ^ 0x936) >> 56) + current;
								break;
							}
							flowState = current % 40 >> 80;
						}
						flowState = ((flowState ^ 0x75e) >> 52) % 19;
						break;
					}
					while (true) {
						flowState = ((flowState ^ 0x4bf) + current) % 122;
					}
				}
			}
			// Reads the id from the info object returned by the first call.
			final Object adInfoResult = ReflectionHelper.invoke(adInfo, infoMethod);

			if (adInfoResult != null) {
				// String.valueOf stores the text form of whatever object comes back, so a
				// non-String result is kept as its toString value.
				cachedAdvertisingId = String.valueOf(adInfoResult);
			}
		}

		return cachedAdvertisingId;
	}

	/**
	 * Returns true when a reflected availability call returns an Integer equal to 0. It first
	 * obtains an object from availabilityNoArgMethod and calls availabilityContextMethod on it
	 * with the context. If that does not yield 0, it calls availabilityContextMethod again with a
	 * null receiver. A null context or a failed ReflectedDeclarations gives false without any
	 * reflective call.
	 */
	static boolean isPlayServicesAvailable(final Context context) {
		final ReflectedDeclarations methods = reflectedDeclarations;
		boolean available = false;
		// Boxed so equals can compare it with the reflected return value: only an Integer 0
		// matches, and a result of another type, such as Long 0, does not.
		final Integer successCode = 0;

		// With the guard counters at their load values the numeric block is skipped, so a null
		// context only logs and returns false.
		if (context == null) {
			if ((branchState ^ 0x147f) != 0) {
				if ((flowState ^ 0x1d4d) == 0) {
					while (true) {
						int current = branchState;
						int selector = current + 78;
						if (selector != 64) {
							if (selector == 73) {
								branchState = (current + current) % 89;
								continue;
							}
							if (selector != 140) {
								continue;
							}
						} else {
							branchState = current >> 112 ^ 0xd9d;
						}
						branchState = (branchState % 106 >> 82) + current;
						if ((flowState ^ 0x1d4d) != 0) {
							break;
						}
					}
				}
				while (true) {
					int current = flowState;
					int selector = current + 39;
					if (selector != 67) {
						if (selector == 131) {
							flowState = (current + current) * 76;
							continue;
						}
						if (selector != 310) {
							continue;
						}
					} else {
						flowState = current + current ^ 0x772;
					}
					while (true) {
						flowState = flowState + current >> 216;
					}
				}
			}
			DebugLog.log(TAG, ObfuscatedStrings.decode(""));

			return false;
		}

		// ReflectedDeclarations failed at class load, so there is no reflected method to call.
		if (methods == null) {
			return false;
		}

		// Called with a null receiver as a static no-argument method. availabilityNoArgMethod is
		// null when the constructor took the context method from playUtilsClass.
		final Object googleApi = ReflectionHelper.invoke(null, methods.availabilityNoArgMethod);

		// A non-null result means the instance path can be tried; otherwise control drops to the
		// static call after this block.
		if (googleApi != null) {
			if (flowState <= 7500) {
				while (true) {
					int current = flowState;
					int selector = current + 78;
					if (selector == 74) {
						break;
					}
					if (selector != 137) {
						continue;
					}
					flowState = (current ^ 0xe8c) * 119;
				}
				while (true) {
					flowState *= 3818;
				}
			}
			// availabilityContextMethod as kept by the constructor; in this branch the no-argument
			// accessor existed, so it came from availabilityClass.
			final Method getContext = methods.availabilityContextMethod;
			if ((branchState ^ 0x147f) != 0) {
				if ((flowState ^ 0x1d4d) != 0) {
					while (true) {
						int current = flowState;
						int selector = current + 182;
						if (selector != 1) {
							if (selector != 156) {
								if (selector == 248) {
									while (true) {
										flowState = (flowState ^ 0xc73) % 105;
									}
								}
								if (selector != 420) {
									continue;
								}
							} else {
								flowState = (current >> 76) + current;
							}
							flowState = (flowState >> 39) * 42;
						}
						while (true) {
							flowState = ((flowState ^ 0x914) + current) % 15;
						}
					}
				}
				while (true) {
					int current = branchState;
					int selector = current + 91;
					if (selector != 50) {
						if (selector == 235) {
							break;
						}
						if (selector != 388) {
							continue;
						}
						branchState = current % 120 ^ 0x9a6;
					}
					branchState = branchState + current ^ 0xae5;
					if (flowState <= 7500) {
						while (true) {
							int inner = flowState;
							int innerSelector = inner + 208;
							if (innerSelector != 6) {
								if (innerSelector != 184) {
									continue;
								}
								while (true) {
									flowState = flowState + inner + inner;
								}
							}
							flowState = (inner + inner) * 58;
						}
					}
					break;
				}
				branchState ^= 0x1e97;
				if ((flowState ^ 0x1d4d) != 0) {
					int current;
					do {
						current = flowState;
					}
					while (current + 234 != 1);
					flowState = (current ^ 0xe59) * 146;
				}
			}
			// Calls the context-taking method on the object obtained above, passing the app
			// context.
			final Object obj = ReflectionHelper.invoke(googleApi, getContext, new Object[]{context});

			if ((flowState ^ 0x1d4d) != 0) {
				while (true) {
					int current = flowState;
					if (current + 273 != 9) {
						continue;
					}
					flowState = (current >> 117) % 83 ^ 0x442;
				}
			}

			// A null or non-zero result falls through to the static call below rather than
			// returning false.
			if (obj != null && obj.equals(successCode)) {
				return true;
			}
		}

		final Method getContext = methods.availabilityContextMethod;

		if ((flowState ^ 0x1d4d) != 0) {
			while (true) {
				int current = flowState;
				int selector = current + 91;
				int result;
				if (selector != 39) {
					if (selector != 81) {
						if (selector != 112) {
							if (selector != 294) {
								continue;
							}
							while (true) {
								flowState = (flowState >> 56) * 45;
							}
						}
					} else {
						flowState = current + current ^ 0x985;
					}
					result = (flowState + current) * 55 + current;
				} else {
					result = (current ^ 0x1495) * 15;
				}
				flowState = result;
				break;
			}
		}

		// The same method, now with a null receiver, which matches the case where the constructor
		// took availabilityContextMethod from playUtilsClass.
		final Object obj = ReflectionHelper.invoke(null, getContext, new Object[]{context});

		if (flowState <= 7500) {
			while (true) {
				int current = flowState;
				int selector = current + 247;
				if (selector != 27) {
					if (selector == 126) {
						while (true) {
							flowState = (flowState * 29 ^ 0x989) * 65;
						}
					}
					if (selector != 287) {
						continue;
					}
					flowState = current % 31 ^ 0x1578;
				}
				while (true) {
					flowState = (flowState + current) % 48;
				}
			}
		}

		// The same rule as the first path: only a boxed 0 counts as available.
		if (obj != null && obj.equals(successCode)) {
			if ((flowState ^ 0x1d4d) != 0) {
				while (true) {
					int current = flowState;
					int selector = current + 260;
					int result;
					if (selector != 59) {
						if (selector != 202) {
							continue;
						}
						result = current * 45 % 87 * 94;
					} else {
						result = current % 74 >> 58;
					}
					flowState = result;
					break;
				}
			}
			available = true;
		}
		return available;
	}

	/**
	 * Reports whether ReflectedDeclarations was built at class load. With branchState at 5247 the
	 * numeric block is skipped, so the answer is simply whether reflectedDeclarations is non-null.
	 */
	static boolean isReflectionWorking() {
		boolean working;
		if (reflectedDeclarations != null) {
			if (branchState <= 5246) {
				while (true) {
					int current = branchState;
					int selector = current + 26;
					if (selector != 80) {
						if (selector != 154) {
							if (selector != 296) {
								continue;
							}
							do {
								branchState = (branchState >> 58) + current;
							}
							while ((flowState ^ 0x1d4d) == 0);
							while (true) {
								int inner = flowState;
								int innerSelector = inner + 78;
								if (innerSelector != 67) {
									if (innerSelector != 207) {
										continue;
									}
								} else {
									flowState = (flowState ^ 0x133c) + inner >> 105;
								}
								while (true) {
									flowState = flowState * 29 % 113 + inner;
									flowState = (flowState ^ 0x133c) + inner >> 105;
								}
							}
						}
					} else {
						branchState = current * 115 % 28;
						if ((flowState ^ 0x1d4d) != 0) {
							while (flowState + 65 != 39) {
							}
							while (true) {
								flowState = flowState % 64 >> 182;
							}
						}
					}
					branchState = branchState % 59 ^ 0x14e9;
					break;
				}
			}
			working = true;
		} else {
			working = false;
		}
		return working;
	}
}
