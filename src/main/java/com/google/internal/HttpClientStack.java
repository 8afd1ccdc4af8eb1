/*
 * Interface for an object that answers int- or long-indexed queries returning floats, ints, longs,
 * a ResolvedTextDirection or a Path. It also takes two void calls built from a
 * buildFavoritesControl, an HttpConnectionUrlRewriter, a fromMediaMetadata, a listener and a
 * trailing int. The two static methods are shorter forms of those calls: each supplies the
 * trailing int from onSystemServiceInfoError.deserialize.PreviewOrientationIncorrectQuirk() and
 * passes every other argument through unchanged.
 */
package com.google.internal;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.List;

public interface HttpClientStack {

    /**
     * Forwards to the instance childSerializers that takes a long offset, not to the instance
     * Aircraft; the static names and the instance methods they call are crossed.
     */
    static void Aircraft(HttpClientStack stack, buildFavoritesControl control, long offset, HttpConnectionUrlRewriter rewriter, fromMediaMetadata metadata, SystemServiceV1AvailableServicesListReadyListener listener) {
        onSystemServiceInfoError.deserialize companion = onSystemServiceInfoError.StandbyViewModel;
        stack.childSerializers(control, offset, rewriter, metadata, listener, onSystemServiceInfoError.deserialize.PreviewOrientationIncorrectQuirk());
    }

    /**
     * Forwards to the instance Aircraft that takes an RCMessageMethodName and a float.
     */
    static void deserialize(HttpClientStack stack, buildFavoritesControl control, RCMessageMethodName name, float value, HttpConnectionUrlRewriter rewriter, fromMediaMetadata metadata, SystemServiceV1AvailableServicesListReadyListener listener) {
        onSystemServiceInfoError.deserialize companion = onSystemServiceInfoError.StandbyViewModel;
        stack.Aircraft(control, name, value, rewriter, metadata, listener, onSystemServiceInfoError.deserialize.PreviewOrientationIncorrectQuirk());
    }

    boolean setFloatValue();

    float setIntValue();

    float setLongValue();


    float FileUploadJson(int i);

    int getFileUploadJson(int i);

    ResolvedTextDirection isTerminating(int i);

    List<sendGetTransactionStatus> getStatusList();

    int setFileSize(int i);

    sendGetTransactionStatus setFileName(int i);

    sendGetTransactionStatus setFilePath(int i);

    /**
     * Three-argument overload that returns a long, separate from the six-argument void
     * childSerializers below.
     */
    long childSerializers(sendGetTransactionStatus status, int i, makeImageRequest request);

    void Aircraft(buildFavoritesControl control, RCMessageMethodName methodName, float f, HttpConnectionUrlRewriter rewriter, fromMediaMetadata metadata, SystemServiceV1AvailableServicesListReadyListener listener, int i);

    void childSerializers(buildFavoritesControl control, long j, HttpConnectionUrlRewriter rewriter, fromMediaMetadata metadata, SystemServiceV1AvailableServicesListReadyListener listener, int flags);

    float TrieNodeKtfilterTo1();



    long ackReceived(int i);



    int GridComponentModel(long j);

    void getDescriptor(long j, float[] values, int i);

    float setOperationType(int i);

    float setPartNumber(int i);

    int getLineCount();

    ResolvedTextDirection FileUploadManager(int i);

    int AlignmentCenter(int i, boolean flag);

    float serializer(int i, boolean flag);

    float getValueannotations();

    float getWidth();

    float getHeight();

    Path FlexiResultsComponentModelCompanion(int start, int end);

    int FlexiResultsCardComponentModelserializer(float f);

    float setIsTerminating(int i);
}
