package aero.panasonic.inflight.services.optimizedmetadata.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Parcelable;
import android.view.ViewConfiguration;

import shared.cipher.state.CipherState;

/**
 * Api helper class for media metadata get list
 */
public class GetMediaMetadataListRequest extends MetadataBaseRequest {
    private static int branchSeed = 1;
    private static char gridSize;
    private static char[] charTable;
    private static final String TAG;
    private static int branchState;
    private MetadataRequestParcelable request;
/**
     * Constructor for initializing message.
     *
     * @param request request metadata.
     * @param groundMode whether ground mode or not.
     */

    public GetMediaMetadataListRequest(MetadataRequestParcelable request, boolean groundMode) {
        this.request = request;
        this.mGroundMode = groundMode;
    }
/**
     * Getter for request message.
     *
     * @return request message.
     */

    public MetadataRequestParcelable getMetadataRequestParcelable() {
        int seed = GetMediaMetadataListRequest.branchSeed;
        int i = seed + 21;
        branchState = i % 128;
        int i1 = i % 2;
        MetadataRequestParcelable metadataRequestParcelable = this.request;
        int i2 = seed + 77;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return metadataRequestParcelable;
    }
/**
     * Setter for request message.
     *
     * @param request request message.
     */

    public void setMetadataRequestParcelable(MetadataRequestParcelable request) {
        int i = branchSeed + 35;
        int i1 = i % 128;
        branchState = i1;
        int i2 = i % 2;
        this.request = request;
        if (i2 != 0) {
            ((GetMediaMetadataListRequest) null).superHashCode();
            throw null;
        }
        i1 += 29;
        branchSeed = i1 % 128;
        int i3 = i1 % 2;
    }

    /**
     * Method to get request Path.
     *
     * @return Request Path.
     */

    @Override
    protected String getRequestPath() {
        StringBuilder sb = new StringBuilder();
        sb.append(unscramble((ViewConfiguration.getJumpTapTimeout() >> 16) + 50,
                (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 119),
                "")
                .intern());
        StringBuilder sb2 = new StringBuilder();
        MetadataRequestParcelable metadataRequestParcelable = this.request;
        if (metadataRequestParcelable != null && metadataRequestParcelable.getMetadataFilterParcelable() != null) {
            MetadataFilterParcelable metadataFilterParcelable = this.request.getMetadataFilterParcelable();
            String mediaUri = metadataFilterParcelable.getMediaUri();
            String s = "?";
            if (mediaUri != null && !metadataFilterParcelable.getMediaUri().isEmpty()) {
                sb2.append(sb2.length() == 0 ? "?" : "&");
                sb2.append("mid_list=");
                sb2.append(joinWithCommas(metadataFilterParcelable.getMediaUriList()));
            }
            if (metadataFilterParcelable.getParentMediaUri() != null
                    && !metadataFilterParcelable.getParentMediaUri().isEmpty()) {
                sb2.append(sb2.length() == 0 ? "?" : "&");
                sb2.append("parent_mid_list=");
                sb2.append(joinWithCommas(metadataFilterParcelable.getParentMediaUriList()));
            }
            if (metadataFilterParcelable.getLang() != null && !metadataFilterParcelable.getLang().isEmpty()) {
                int i = branchSeed + 29;
                branchState = i % 128;
                if (i % 2 != 0) {
                    sb2.length();
                    throw null;
                }
                sb2.append(sb2.length() == 0 ? "?" : "&");
                sb2.append("lang=");
                sb2.append(metadataFilterParcelable.getLang());
            }
            if (metadataFilterParcelable.getRequestedFields() != null) {
                int i = branchSeed + 33;
                branchState = i % 128;
                int i1 = i % 2;
                if (!metadataFilterParcelable.getRequestedFields().isEmpty()) {
                    sb2.append(sb2.length() == 0 ? "?" : "&");
                    sb2.append("requested_fields=");
                    sb2.append(metadataFilterParcelable.getRequestedFields());
                }
            }
            if (metadataFilterParcelable.getSeatClass() != null) {
                int i = branchState + 97;
                branchSeed = i % 128;
                if (i % 2 == 0) {
                    metadataFilterParcelable.getSeatClass().isEmpty();
                    throw null;
                }
                if (!metadataFilterParcelable.getSeatClass().isEmpty()) {
                    sb2.append(sb2.length() == 0 ? "?" : "&");
                    sb2.append("seat_class=");
                    sb2.append(metadataFilterParcelable.getSeatClass());
                    int i1 = branchState + 65;
                    branchSeed = i1 % 128;
                    int i2 = i1 % 2;
                }
            }
            if (metadataFilterParcelable.getFrequentFlierTier() != null
                    && !metadataFilterParcelable.getFrequentFlierTier().isEmpty()) {
                sb2.append(sb2.length() != 0 ? "&" : s);
                sb2.append("frequent_flyer_tier=");
                sb2.append(metadataFilterParcelable.getFrequentFlierTier());
            }
            if (mGroundMode) {
                appendGroundParams(sb2, metadataFilterParcelable);
            }
        }
        sb.append(sb2);
        Log.v(TAG, "The Request URL is: ".concat(String.valueOf(sb)));
        return sb.toString();
    }

    private static StringBuilder appendGroundParams(StringBuilder sb, Parcelable obj) {
        int i = branchState + 19;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            ((MetadataFilterParcelable) obj).getGrdFlightNumber();
            ((GetMediaMetadataListRequest) null).superHashCode();
            throw null;
        }
        MetadataFilterParcelable metadataFilterParcelable = (MetadataFilterParcelable) obj;
        String grdFlightNumber = metadataFilterParcelable.getGrdFlightNumber();
        String s = "?";
        if (grdFlightNumber != null) {
            int i1 = branchState + 45;
            branchSeed = i1 % 128;
            if (i1 % 2 == 0) {
                boolean empty = metadataFilterParcelable.getGrdFlightNumber().isEmpty();
                int i2 = 20 / 0;
                if (!empty) {
                    sb.append(sb.length() == 0 ? "?" : "&");
                    sb.append("grd_flight_number=");
                    sb.append(metadataFilterParcelable.getGrdFlightNumber());
                }
            } else if (!metadataFilterParcelable.getGrdFlightNumber().isEmpty()) {
                sb.append(sb.length() == 0 ? "?" : "&");
                sb.append("grd_flight_number=");
                sb.append(metadataFilterParcelable.getGrdFlightNumber());
            }
        }
        if (metadataFilterParcelable.getGrdOrigin() != null && !metadataFilterParcelable.getGrdOrigin().isEmpty()) {
            sb.append(sb.length() == 0 ? "?" : "&");
            sb.append("grd_origin=");
            sb.append(metadataFilterParcelable.getGrdOrigin());
        }
        if (metadataFilterParcelable.getGrdDestination() != null && !metadataFilterParcelable.getGrdDestination().isEmpty()) {
            int i1 = branchSeed + 65;
            branchState = i1 % 128;
            if (i1 % 2 != 0) {
                sb.length();
                throw null;
            }
            sb.append(sb.length() == 0 ? "?" : "&");
            sb.append("grd_destination=");
            sb.append(metadataFilterParcelable.getGrdDestination());
        }
        if (metadataFilterParcelable.getGrdTravelDate() != null) {
            int i1 = branchState + 97;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
            if (!metadataFilterParcelable.getGrdTravelDate().isEmpty()) {
                int i3 = branchState + 105;
                branchSeed = i3 % 128;
                sb.append(i3 % 2 == 0 ? 't' : (sb.length() == 0 ? '?' : '&'));
                sb.append("grd_travel_date=");
                sb.append(metadataFilterParcelable.getGrdTravelDate());
            }
        }
        if (metadataFilterParcelable.getGrdTailNumber() != null) {
            int i1 = branchSeed + 23;
            branchState = i1 % 128;
            if (i1 % 2 != 0) {
                metadataFilterParcelable.getGrdTailNumber().isEmpty();
                throw null;
            }
            if (!metadataFilterParcelable.getGrdTailNumber().isEmpty()) {
                sb.append(sb.length() == 0 ? "?" : "&");
                sb.append("grd_tail_number=");
                sb.append(metadataFilterParcelable.getGrdTailNumber());
            }
        }
        if (metadataFilterParcelable.getGrdAircraftType() != null && !metadataFilterParcelable.getGrdAircraftType().isEmpty()) {
            int i1 = branchState + 121;
            branchSeed = i1 % 128;
            if (i1 % 2 == 0) {
                int length = sb.length();
                int i2 = 45 / 0;
                if (length != 0) {
                    s = "&";
                }
            } else if (sb.length() != 0) {
                s = "&";
            }
            sb.append(s);
            sb.append("grd_aircraft_type=");
            sb.append(metadataFilterParcelable.getGrdAircraftType());
        }
        return sb;
    }

    @Override
    public int getMethod() {
        int state = GetMediaMetadataListRequest.branchState;
        int i = state + 11;
        branchSeed = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        state += 11;
        branchSeed = state % 128;
        int i2 = state % 2;
        return i1;
    }

    /**
     * Decodes an encoded string by swapping character pairs through the
     * character table and XOR-ing the result.
     */
    private static String unscramble(int length, byte shift, String encoded) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (CipherState.lock) {
            char[] table = GetMediaMetadataListRequest.charTable;
            char size = GetMediaMetadataListRequest.gridSize;
            char[] decoded = new char[length];
            int pairLimit;
            if (length % 2 != 0) {
                pairLimit = length - 1;
                decoded[pairLimit] = (char) (source[pairLimit] - shift);
            } else {
                pairLimit = length;
            }
            int i2 = 0;
            if (pairLimit > 1) {
                CipherState.index = 0;
                while (CipherState.index < pairLimit) {
                    CipherState.first = source[CipherState.index];
                    CipherState.second = source[CipherState.index + 1];
                    if (CipherState.first == CipherState.second) {
                        decoded[CipherState.index] = (char) (CipherState.first - shift);
                        decoded[CipherState.index + 1] = (char) (CipherState.second - shift);
                    } else {
                        CipherState.firstRow = CipherState.first / size;
                        CipherState.firstCol = CipherState.first % size;
                        CipherState.secondRow = CipherState.second / size;
                        CipherState.secondCol = CipherState.second % size;
                        if (CipherState.firstCol == CipherState.secondCol) {
                            CipherState.firstRow = (CipherState.firstRow + size - 1) % size;
                            CipherState.secondRow = (CipherState.secondRow + size - 1) % size;
                            int i3 = CipherState.firstRow * size + CipherState.firstCol;
                            int i4 = CipherState.secondRow * size + CipherState.secondCol;
                            decoded[CipherState.index] = table[i3];
                            decoded[CipherState.index + 1] = table[i4];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstCol = (CipherState.firstCol + size - 1) % size;
                            CipherState.secondCol = (CipherState.secondCol + size - 1) % size;
                            int i3 = CipherState.firstRow * size + CipherState.firstCol;
                            int i4 = CipherState.secondRow * size + CipherState.secondCol;
                            decoded[CipherState.index] = table[i3];
                            decoded[CipherState.index + 1] = table[i4];
                        } else {
                            int i3 = CipherState.firstRow * size + CipherState.secondCol;
                            int i4 = CipherState.secondRow * size + CipherState.firstCol;
                            decoded[CipherState.index] = table[i3];
                            decoded[CipherState.index + 1] = table[i4];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            for (; i2 < length; i2++) {
                decoded[i2] ^= 0x359a;
            }
            result = new String(decoded);
        }
        return result;
    }

    private static void initTables() {
        gridSize = '\u0005';
        charTable = new char[]{};
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        initTables();
        TAG = "GetMediaMetadataListRequest";
        int i = branchSeed + 29;
        branchState = i % 128;
        if (i % 2 != 0) {
            ((GetMediaMetadataListRequest) null).superHashCode();
            throw null;
        }
    }

}
