/*
 * Models a nested miles breakdown reply: the response holds a domain object, which holds the
 * breakdown, then MBD, then ONDS, whose array gives one OND entry per item. Each OND carries two
 * integer mile counts, origin, dest and fareType strings, and three bonus groups. Each group wraps
 * an array of FLT, PRM or CLS items that have their own miles. isResponseValid looks only at the
 * top two levels, so every deeper getter can still return null. All holders are immutable, and
 * each level offers full, mask and no-argument constructors with 0 or null defaults.
 */
package com.dalrobex.network.services.skywards.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MilesBreakdownResponse extends BaseResponse {
    private final Response response;

    public final Response getResponse() {
        return response;
    }



    /**
     * True once a domain object exists under a non-null response. Nothing below it is examined, so
     * a true result can still come with a null breakdown, a null MBD, a null ONDS, or a null or
     * empty OND array.
     */
    @Override
    public final boolean isResponseValid() {
        // Stays null when response is null, so the final comparison returns false without calling
        // into a missing object.
        Response.SkywardsDomainObject skywardsDomainObject = null;
        if (response != null) {
            skywardsDomainObject = response.getSkywardsDomainObject();
        }
        return skywardsDomainObject != null;
    }

    public MilesBreakdownResponse(Response response) {
        this.response = response;
    }

    // Default-arguments constructor: each set bit in mask selects the default value.
    public MilesBreakdownResponse(Response response, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 stores null in place of the given response, and mask 0 keeps it. The
        // marker argument is never read; it only keeps this signature apart from the one-argument
        // constructor.
        this((mask & 1) != 0 ? null : response);
    }

    public MilesBreakdownResponse() {
        // Mask 1 makes this the same as constructing with a null response, so isResponseValid
        // returns false on the result.
        this((Response)null, 1, (DefaultConstructorMarker)null);
    }

    /**
     * Single-field wrapper between the top-level reply and the domain object; its field is the one
     * isResponseValid requires to be non-null.
     */
    public static final class Response {
        private final SkywardsDomainObject skywardsDomainObject;

        public final SkywardsDomainObject getSkywardsDomainObject() {
            return this.skywardsDomainObject;
        }

        public Response(SkywardsDomainObject skywardsDomainObject) {
            this.skywardsDomainObject = skywardsDomainObject;
        }

        /**
         * Only bit 1 is read, and it selects the null default; any other bits in mask are ignored.
         */
        public Response(SkywardsDomainObject skywardsDomainObject, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : skywardsDomainObject);
        }

        public Response() {
            this((SkywardsDomainObject)null, 1, (DefaultConstructorMarker)null);
        }

        /**
         * Lowest level the validity check reaches. Its ibeMilesBreakDown is not checked and may be
         * null even when the reply counts as valid.
         */
        public static final class SkywardsDomainObject {
            private final IbeMilesBreakDown ibeMilesBreakDown;

            public final IbeMilesBreakDown getIbeMilesBreakDown() {
                return this.ibeMilesBreakDown;
            }

            public SkywardsDomainObject(IbeMilesBreakDown ibeMilesBreakDown) {
                this.ibeMilesBreakDown = ibeMilesBreakDown;
            }

            public SkywardsDomainObject(IbeMilesBreakDown ibeMilesBreakDown, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? null : ibeMilesBreakDown);
            }

            public SkywardsDomainObject() {
                this((IbeMilesBreakDown)null, 1, (DefaultConstructorMarker)null);
            }

            /**
             * Reached only after the domain object. When built with no arguments it holds a null
             * MBD, like the levels above and below it built the same way.
             */
            public static final class IbeMilesBreakDown {
                private final MBD mbd;

                public final MBD getMbd() {
                    return this.mbd;
                }

                public IbeMilesBreakDown(MBD mbd) {
                    this.mbd = mbd;
                }

                public IbeMilesBreakDown(MBD mbd, int mask, DefaultConstructorMarker marker) {
                    this((mask & 1) != 0 ? null : mbd);
                }

                public IbeMilesBreakDown() {
                    this((MBD)null, 1, (DefaultConstructorMarker)null);
                }

                /**
                 * Adds one more level before the ONDS list, so readers must null-check onDs
                 * separately.
                 */
                public static final class MBD {
                    private final ONDS onDs;

                    public final ONDS getOnDs() {
                        return this.onDs;
                    }

                    public MBD(ONDS onDs) {
                        this.onDs = onDs;
                    }

                    public MBD(ONDS onDs, int mask, DefaultConstructorMarker marker) {
                        this((mask & 1) != 0 ? null : onDs);
                    }

                    public MBD() {
                        this((ONDS)null, 1, (DefaultConstructorMarker)null);
                    }

                    /**
                     * Holds the OND array as given. The array may be null, empty or contain null
                     * elements, since neither constructor checks it.
                     */
                    public static final class ONDS {
                        private final OND[] ond;

                        /**
                         * Returns the stored array itself, not a copy, so changes to its elements
                         * are seen by every holder of this object.
                         */
                        public final OND[] getOnd() {
                            return this.ond;
                        }

                        public ONDS(OND[] ond) {
                            this.ond = ond;
                        }

                        /**
                         * Mask 1 gives a null array rather than an empty one, so loops over getOnd
                         * need a null check first.
                         */
                        public ONDS(OND[] ond, int mask, DefaultConstructorMarker marker) {
                            this((mask & 1) != 0 ? null : ond);
                        }

                        public ONDS() {
                            this((OND[])null, 1, (DefaultConstructorMarker)null);
                        }

                        /**
                         * One breakdown entry. The two mile counts are primitives that default to
                         * 0, so an entry built with defaults reports 0 miles rather than a missing
                         * value. The six references default to null.
                         */
                        public static final class OND {
                            private final int baseSwdsMiles;
                            private final int tierMiles;
                            private final String origin;
                            private final String dest;
                            private final String fareType;
                            private final CLASSBONUS classBonus;
                            private final FLIGHTBONUS fltBns;
                            private final PROMOBONUS prmoBns;

                            public final int getBaseSwdsMiles() {
                                return this.baseSwdsMiles;
                            }

                            public final int getTierMiles() {
                                return this.tierMiles;
                            }

                            public final String getOrigin() {
                                return this.origin;
                            }

                            public final String getDest() {
                                return this.dest;
                            }

                            public final String getFareType() {
                                return this.fareType;
                            }

                            public final CLASSBONUS getClassBonus() {
                                return this.classBonus;
                            }

                            public final FLIGHTBONUS getFltBns() {
                                return this.fltBns;
                            }

                            public final PROMOBONUS getPrmoBns() {
                                return this.prmoBns;
                            }

                            /**
                             * Stores each argument as given, with no null checks and no range
                             * checks on the mile counts, so negative values pass through.
                             */
                            public OND(int baseSwdsMiles, int tierMiles, String origin, String dest, String fareType, CLASSBONUS classBonus, FLIGHTBONUS fltBns, PROMOBONUS prmoBns) {
                                this.baseSwdsMiles = baseSwdsMiles;
                                this.tierMiles = tierMiles;
                                this.origin = origin;
                                this.dest = dest;
                                this.fareType = fareType;
                                this.classBonus = classBonus;
                                this.fltBns = fltBns;
                                this.prmoBns = prmoBns;
                            }

                            public OND(int baseSwdsMiles, int tierMiles, String origin, String dest, String fareType, CLASSBONUS classBonus, FLIGHTBONUS fltBns, PROMOBONUS prmoBns, int mask, DefaultConstructorMarker marker) {
                                // Bit order follows the parameters: 1 baseSwdsMiles, 2 tierMiles,
                                // 4 origin, 8 dest, 16 fareType, 32 classBonus, 64 fltBns, 128
                                // prmoBns. Example: mask 3 zeroes both mile counts and keeps every
                                // string and bonus group passed in. Mask 224 (32 plus 64 plus 128)
                                // nulls all three bonus groups.
                                this((mask & 1) != 0 ? 0 : baseSwdsMiles,
                                        (mask & 2) != 0 ? 0 : tierMiles,
                                        (mask & 4) != 0 ? null : origin,
                                        (mask & 8) != 0 ? null : dest,
                                        (mask & 16) != 0 ? null : fareType,
                                        (mask & 32) != 0 ? null : classBonus,
                                        (mask & 64) != 0 ? null : fltBns,
                                        (mask & 128) != 0 ? null : prmoBns);
                            }

                            public OND() {
                                // 255 is 1+2+4+8+16+32+64+128, so every bit is set and all
                                // arguments passed here are replaced: both counts become 0 and the
                                // six references null.
                                this(0, 0, (String)null, (String)null, (String)null, (CLASSBONUS)null, (FLIGHTBONUS)null, (PROMOBONUS)null, 255, (DefaultConstructorMarker)null);
                            }

                            /**
                             * Wraps the flight bonus items. Like the other two bonus groups, it
                             * holds a single array that may be null.
                             */
                            public static final class FLIGHTBONUS {
                                private final FLT[] flt;

                                public final FLT[] getFlt() {
                                    return this.flt;
                                }

                                public FLIGHTBONUS(FLT[] flt) {
                                    this.flt = flt;
                                }

                                /**
                                 * Mask 1 yields a null array, not an empty one.
                                 */
                                public FLIGHTBONUS(FLT[] flt, int mask, DefaultConstructorMarker marker) {
                                    this((mask & 1) != 0 ? null : flt);
                                }

                                public FLIGHTBONUS() {
                                    this((FLT[])null, 1, (DefaultConstructorMarker)null);
                                }

                                /**
                                 * Bonus item with four strings and an integer miles value that
                                 * defaults to 0.
                                 */
                                public static final class FLT {
                                    private final String fltNo;
                                    private final String desc;
                                    private final String origin;
                                    private final String dest;
                                    private final int miles;

                                    public final String getFltNo() {
                                        return this.fltNo;
                                    }

                                    public final String getDesc() {
                                        return this.desc;
                                    }

                                    public final String getOrigin() {
                                        return this.origin;
                                    }

                                    public final String getDest() {
                                        return this.dest;
                                    }

                                    public final int getMiles() {
                                        return this.miles;
                                    }

                                    /**
                                     * Argument order is fltNo, desc, origin, dest. All four are
                                     * strings, so swapping two of them still compiles.
                                     */
                                    public FLT(String fltNo, String desc, String origin, String dest, int miles) {
                                        this.fltNo = fltNo;
                                        this.desc = desc;
                                        this.origin = origin;
                                        this.dest = dest;
                                        this.miles = miles;
                                    }

                                    public FLT(String fltNo, String desc, String origin, String dest, int miles, int mask, DefaultConstructorMarker marker) {
                                        // Bits 1, 2, 4 and 8 null the four strings in parameter
                                        // order, and bit 16 zeroes miles. Example: mask 16 keeps
                                        // fltNo, desc, origin and dest and sets miles to 0.
                                        this((mask & 1) != 0 ? null : fltNo,
                                                (mask & 2) != 0 ? null : desc,
                                                (mask & 4) != 0 ? null : origin,
                                                (mask & 8) != 0 ? null : dest,
                                                (mask & 16) != 0 ? 0 : miles);
                                    }

                                    public FLT() {
                                        // 31 is 1+2+4+8+16, so all five fields take their
                                        // defaults.
                                        this((String)null, (String)null, (String)null, (String)null, 0, 31, (DefaultConstructorMarker)null);
                                    }
                                }
                            }

                            /**
                             * Same shape as the flight group, but wraps an array of PRM items.
                             */
                            public static final class PROMOBONUS {
                                private final PRM[] prm;

                                public final PRM[] getPrm() {
                                    return this.prm;
                                }

                                public PROMOBONUS(PRM[] prm) {
                                    this.prm = prm;
                                }

                                public PROMOBONUS(PRM[] prm, int mask, DefaultConstructorMarker marker) {
                                    this((mask & 1) != 0 ? null : prm);
                                }

                                public PROMOBONUS() {
                                    this((PRM[])null, 1, (DefaultConstructorMarker)null);
                                }

                                /**
                                 * Bonus item whose int miles sits third, between desc and
                                 * category, so its mask bit is 4 and category's is 8.
                                 */
                                public static final class PRM {
                                    private final String id;
                                    private final String desc;
                                    private final int miles;
                                    private final String category;

                                    public final String getId() {
                                        return this.id;
                                    }

                                    public final String getDesc() {
                                        return this.desc;
                                    }

                                    public final int getMiles() {
                                        return this.miles;
                                    }

                                    public final String getCategory() {
                                        return this.category;
                                    }

                                    public PRM(String id, String desc, int miles, String category) {
                                        this.id = id;
                                        this.desc = desc;
                                        this.miles = miles;
                                        this.category = category;
                                    }

                                    public PRM(String id, String desc, int miles, String category, int mask, DefaultConstructorMarker marker) {
                                        // Example: mask 10 (2 plus 8) nulls desc and category and
                                        // keeps id and miles. Mask 4 alone sets miles to 0.
                                        this((mask & 1) != 0 ? null : id,
                                                (mask & 2) != 0 ? null : desc,
                                                (mask & 4) != 0 ? 0 : miles,
                                                (mask & 8) != 0 ? null : category);
                                    }

                                    public PRM() {
                                        // 15 sets all four bits, leaving the three strings null
                                        // and miles 0.
                                        this((String)null, (String)null, 0, (String)null, 15, (DefaultConstructorMarker)null);
                                    }
                                }
                            }

                            /**
                             * Third bonus group, holding an array of CLS items.
                             */
                            public static final class CLASSBONUS {
                                private final CLS[] cls;

                                public final CLS[] getCls() {
                                    return this.cls;
                                }

                                public CLASSBONUS(CLS[] cls) {
                                    this.cls = cls;
                                }

                                public CLASSBONUS(CLS[] cls, int mask, DefaultConstructorMarker marker) {
                                    this((mask & 1) != 0 ? null : cls);
                                }

                                public CLASSBONUS() {
                                    this((CLS[])null, 1, (DefaultConstructorMarker)null);
                                }

                                /**
                                 * Bonus item with two strings followed by two ints, miles and
                                 * tier, both defaulting to 0.
                                 */
                                public static final class CLS {
                                    private final String id;
                                    private final String desc;
                                    private final int miles;
                                    private final int tier;

                                    public final String getId() {
                                        return this.id;
                                    }

                                    public final String getDesc() {
                                        return this.desc;
                                    }

                                    public final int getMiles() {
                                        return this.miles;
                                    }

                                    public final int getTier() {
                                        return this.tier;
                                    }

                                    /**
                                     * Stores id, desc, miles and tier in that order with no
                                     * checks. Miles must come before tier; both are ints, so a
                                     * swap still compiles.
                                     */
                                    public CLS(String id, String desc, int miles, int tier) {
                                        this.id = id;
                                        this.desc = desc;
                                        this.miles = miles;
                                        this.tier = tier;
                                    }

                                    public CLS(String id, String desc, int miles, int tier, int mask, DefaultConstructorMarker marker) {
                                        // Bits 4 and 8 both pick the 0 default for the ints.
                                        // Example: mask 12 zeroes miles and tier while keeping id
                                        // and desc.
                                        this((mask & 1) != 0 ? null : id,
                                                (mask & 2) != 0 ? null : desc,
                                                (mask & 4) != 0 ? 0 : miles,
                                                (mask & 8) != 0 ? 0 : tier);
                                    }

                                    public CLS() {
                                        // 15 sets all four bits, so id and desc become null and
                                        // both ints 0.
                                        this((String)null, (String)null, 0, 0, 15, (DefaultConstructorMarker)null);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
