/*
 * Gives remote control over the media queue of a paired seat. The constructor builds a
 * RemoteMediaQueueController from the SeatPairingV1, and that controller holds all queue state.
 * Command methods return at once, and the result of each command comes back later through the
 * listener passed in. Getters read the controller's current queue state. The set...Listener
 * methods register callbacks that the controller fires when that state changes. createBookmark is
 * the one method that does more than forward: it copies fields of the current queue item into a
 * SeatBookmarkV1.Bookmark.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueRequestItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Public facade over a RemoteMediaQueueController. Every call is forwarded, and the boolean a
 * command method returns is the controller's result, passed back unchanged.
 */
public class SeatRemoteMediaQueueV1 {
    /**
     * Callback for commands that change the queue's contents (load, launch, add, remove, empty):
     * on success it receives a JSONObject of response data.
     */
    public interface SeatRemoteMediaQueueUpdateCommandListener extends SeatPairingV1.SeatParingListener{
        void onSeatRemoteMediaQueueCommandSendError(Error error);
        void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject data);
    }

    /**
     * Callback for playback and setting commands (play, pause, stop, jump, subtitle, soundtrack,
     * repeat, shuffle): on success it receives no data.
     */
    public interface SeatRemoteMediaQueueListener extends SeatPairingV1.SeatParingListener {
        void onSeatRemoteMediaQueueCommandSendError(Error error);
        void onSeatRemoteMediaQueueCommandSendSuccess();
    }

    /**
     * This and the following single-method interfaces are notification callbacks, registered
     * through the matching set...Listener methods at the end of the class.
     */
    public interface  SeatRemoteMediaQueuePlaybackEndedListener {
        void onSeatRemoteMediaQueuePlaybackEnded(String mediaUri);
    }

    public interface SeatRemoteMediaQueueIndexChangeListener {
        void onSeatRemoteMediaQueueIndexChanged(int index);
    }

    public interface SeatRemoteMediaQueueChangeListener  {
        void onSeatRemoteMediaQueueChanged();
    }

    public interface SeatRemoteMediaQueuePlaybackStateChangeListener {
        void onSeatRemoteMediaQueuePlaybackStateChanged(PlaybackState playbackState);
    }

    public interface SeatRemoteMediaQueueSubtitleChangeListener {
        void onSeatRemoteMediaQueueSubtitleChanged(String code, String type);
    }

    public interface SeatRemoteMediaQueueSoundtrackChangeListener {
        void onSeatRemoteMediaQueueSoundtrackChanged(String code, String type);
    }

    public interface SeatRemoteMediaQueueShuffleModeChangeListener {
        void onSeatRemoteMediaQueueShuffleModeChanged(boolean shuffleMode);
    }

    public interface SeatRemoteMediaQueueRepeatModeChangeListener {
        void onSeatRemoteMediaQueueRepeatModeChanged(RepeatModeType repeatMode);
    }

    public interface SeatRemoteMediaQueueActiveStatusChangeListener{
        void onSeatRemoteMediaQueueActiveStatusChanged(boolean isActive);
    }

    /**
     * Reports hasNext and hasPrev together in one call, so a listener can update both at once.
     */
    public interface SeatRemoteMediaQueueHasNextPrevChangeListener{
        void onSeatRemoteMediaQueueHasNextPrevChanged(boolean hasNext, boolean hasPrev);
    }

    /**
     * UNKNOWN is the fallback that fromString returns for any status text it does not recognise.
     */
    public enum PlaybackState {
        UNKNOWN,
        STOPPED,
        PLAYING,
        PAUSED;

        /**
         * Upper-cases the status and then matches it. For example, "paused" becomes PAUSED, while
         * "buffering" makes valueOf throw IllegalArgumentException, which is caught and returns
         * UNKNOWN. A null status throws NullPointerException at toUpperCase, and that exception is
         * not caught.
         */
        static PlaybackState fromString(String status) {
            try {
                String stat = status.toUpperCase();
                // a completed playback is reported as stopped
                if (stat.equalsIgnoreCase("PLAYBACK_COMPLETED")) {
                    return PlaybackState.STOPPED;
                }
                return PlaybackState.valueOf(stat);
            }
            catch (java.lang.IllegalArgumentException e) {
                return PlaybackState.UNKNOWN;
            }
        }
    }

    public enum RepeatModeType {
        NONE,
        ONE,
        ALL,
        UNKNOWN;

        /**
         * Unlike PlaybackState.fromString, this has no fallback. "all" gives ALL, but an
         * unrecognised string throws IllegalArgumentException to the caller, so UNKNOWN results
         * only from the input "unknown" in any letter case.
         */
        static RepeatModeType fromString(String status) {
            return RepeatModeType.valueOf(status.toUpperCase());
        }
    }

    /**
     * This facade keeps no state of its own, and every getter answers from this controller.
     */
    private RemoteMediaQueueController controller;

    /**
     * Package-private, so only code in this package can create an instance.
     */
    SeatRemoteMediaQueueV1(SeatPairingV1 seatPairing)
    {
        controller = new RemoteMediaQueueController(seatPairing);
    }

    public boolean loadMediaQueue(List<MediaQueueRequestItem> items,
                                  int startIndex,
                                  RepeatModeType repeatMode,
                                  boolean shuffle,
                                  final SeatRemoteMediaQueueUpdateCommandListener listener) {
        return this.controller.loadMediaQueue(items, startIndex, repeatMode, shuffle, listener);
    }

    /**
     * Sends only the items; there is no start index, repeat mode or shuffle flag as there is in
     * loadMediaQueue.
     */
    public boolean launchMedia(List<MediaQueueRequestItem> items, SeatRemoteMediaQueueUpdateCommandListener listener){
        return this.controller.launchMedia(items, listener);
    }


    public boolean addItems(List<MediaQueueRequestItem> items, int atIndex, final SeatRemoteMediaQueueUpdateCommandListener listener){
        return this.controller.addItems(items, atIndex, listener);
    }

    /**
     * Removes items by their id strings, while removeItemAtIndex removes one item by its position.
     */
    public boolean removeItems(List<String> itemIds, final SeatRemoteMediaQueueUpdateCommandListener listener){
        return this.controller.removeItems(itemIds, listener);
    }

    public boolean pause(SeatRemoteMediaQueueListener listener){
        return this.controller.pauseQueue(listener);
    }

    /**
     * Passes a null mediaUri to the controller.
     */
    public boolean play(SeatRemoteMediaQueueListener listener){
        return this.controller.playQueue(null, listener);
    }

    public boolean play(String mediaUri, SeatRemoteMediaQueueListener listener){
        // A null mediaUri becomes the empty string, so the controller receives null only from the
        // no-argument overload above.
        mediaUri = mediaUri == null ? "" : mediaUri;
        return this.controller.playQueue(mediaUri, listener);
    }

    public boolean stop(SeatRemoteMediaQueueListener listener){
        return this.controller.stopQueue(listener);
    }

    public boolean removeItemAtIndex(int index, final SeatRemoteMediaQueueUpdateCommandListener listener){
        return this.controller.removeItemAtIndex(index, listener);
    }

    public boolean emptyQueue(final SeatRemoteMediaQueueUpdateCommandListener listener){
        return this.controller.emptyQueue(listener);
    }

    public ArrayList<MediaQueueItem> getItems(){
        return controller.getQueueItems();
    }



    /**
     * Throws a plain Exception when the queue holds no items. Otherwise it fills the bookmark with
     * the current item's media URI, parent media URI, elapsed time, subtitle and soundtrack codes
     * and types.
     */
    public SeatBookmarkV1.Bookmark createBookmark() throws Exception{
        SeatBookmarkV1.Bookmark bm = new SeatBookmarkV1.Bookmark();
        // The check uses the item count, and it runs after the Bookmark has been created but
        // before any field is read.
        if (this.getItems().size()==0){
            throw new Exception("No items in remote media queue, unable to create bookmark");
        }
        // Each field calls getCurrentQueueItem again, and each of those calls goes through to the
        // controller.
        bm.setMediaUri(this.getCurrentQueueItem().getMediaUri());
        bm.setParentMediaUri(this.getCurrentQueueItem().getParentMediaUri());
        // The elapsed time is cast to long to suit the bookmark's setter.
        bm.setElapsedTime((long)this.getCurrentQueueItem().getElapsedTime());
        bm.setSubtitleCode(this.getCurrentQueueItem().getSubtitle());
        bm.setSoundtrackCode(this.getCurrentQueueItem().getSoundtrack());
        bm.setSoundtrackType(this.getCurrentQueueItem().getSoundtrackType());
        bm.setSubtitleType(this.getCurrentQueueItem().getSubtitleType());

        return bm;
    }

    public long getLastUpdated(){
        return this.controller.getLastUpdated();
    }

    public int getCurrentIndex(){
        return this.controller.getCurrentIndex();
    }

    public MediaQueueItem getCurrentQueueItem(){
        return this.controller.getCurrentQueueItem();
    }

    public String getSubtitleCode(){
        return this.controller.getSubtitleCode();
    }

    /**
     * Returns the soundtrack code; the method name leaves out the word "Code" that the
     * controller's getter has.
     */
    public String getSoundtrack(){
        return this.controller.getSoundtrackCode();
    }

    public String getSubtitleType(){
        return this.controller.getSubtitleType();
    }

    public String getSoundtrackType(){
        return this.controller.getSoundtrackType();
    }

    public RepeatModeType getRepeatMode(){
        return this.controller.getRepeatMode();
    }

    public boolean getShuffleMode(){
        return this.controller.getShuffleMode();
    }

    public int getQueueItemCount(){
        return this.controller.getQueueItemCount();
    }

    public boolean isActive(){
        return this.controller.isActive();
    }

    public PlaybackState getPlaybackState(){
        return this.controller.getPlaybackState();
    }

    /**
     * Same controller call as setSubtitle, but with a null type, so only the code is sent.
     */
    public boolean setSubtitleCode(String subtitleCode, SeatRemoteMediaQueueListener listener){
        return this.controller.setDefaultSubtitle(subtitleCode, null, listener);
    }

    public boolean setSubtitle(String subtitleCode, String type, SeatRemoteMediaQueueListener listener){
        return this.controller.setDefaultSubtitle(subtitleCode, type, listener);
    }

    public boolean setRepeatMode(RepeatModeType type, SeatRemoteMediaQueueListener listener){
        return this.controller.setRepeatMode(type, listener);
    }

    public boolean setShuffleMode(boolean shuffleMode, SeatRemoteMediaQueueListener listener){
        return this.controller.setShuffleMode(shuffleMode, listener);
    }

    /**
     * Same controller call as setSoundtrack, but with a null type.
     */
    public boolean setSoundtrackCode(String soundtrackCode, SeatRemoteMediaQueueListener listener){
        return this.controller.setDefaultSoundtrack(soundtrackCode, null, listener);
    }

    public boolean setSoundtrack(String code, String type, SeatRemoteMediaQueueListener listener){
        return this.controller.setDefaultSoundtrack(code, type, listener);
    }

    public boolean jumpToIndex(int index, SeatRemoteMediaQueueListener listener){
        return this.controller.jumpToIndex(index, listener);
    }

    public boolean jumpToNext(SeatRemoteMediaQueueListener listener){
        return this.controller.jumpToNext(listener);
    }

    /**
     * The public "Prev" names map to the controller's "Previous" methods.
     */
    public boolean jumpToPrev(SeatRemoteMediaQueueListener listener){
        return this.controller.jumpToPrevious(listener);
    }

    public boolean hasNext(){
        return this.controller.hasNext();
    }

    public boolean hasPrev(){
        return this.controller.hasPrevious();
    }

    /**
     * Each listener setter only hands the listener to the controller; the controller decides when
     * it is called.
     */
    public void setSeatRemoteMediaQueueIndexChangeListener(SeatRemoteMediaQueueIndexChangeListener listener) {
        this.controller.setSeatRemoteMediaQueueIndexChangeListener(listener);
    }

    public void setSeatRemoteMediaQueueChangeListener(SeatRemoteMediaQueueChangeListener listener){
        this.controller.setSeatRemoteMediaQueueChangeListener(listener);
    }

    public void setSeatRemoteMediaQueuePlaybackStateChangeListener(SeatRemoteMediaQueuePlaybackStateChangeListener listener){
        this.controller.setSeatRemoteMediaQueuePlaybackStateChangeListener(listener);
    }

    public void setRemoteMediaQueueSubtitleChangeListener(SeatRemoteMediaQueueSubtitleChangeListener listener){
        this.controller.setRemoteMediaQueueSubtitleChangeListener(listener);
    }

    public void setRemoteMediaQueueActiveStatusChangeListener(SeatRemoteMediaQueueActiveStatusChangeListener listener){
        this.controller.setRemoteMediaQueueActiveStatusChangeListener(listener);
    }

    public void setRemoteMediaQueueSoundtrackChangeListener(SeatRemoteMediaQueueSoundtrackChangeListener listener){
        this.controller.setRemoteMediaQueueSoundtrackChangeListener(listener);
    }

    public void setRemoteMediaQueueShuffleModeChangeListener(SeatRemoteMediaQueueShuffleModeChangeListener listener){
        this.controller.setRemoteMediaQueueShuffleModeChangeListener(listener);
    }

    public void setRemoteMediaQueueRepeatModeChangeListener(SeatRemoteMediaQueueRepeatModeChangeListener listener){
        this.controller.setRemoteMediaQueueRepeatModeChangeListener(listener);
    }


    public void setRemoteMediaQueueHasNextPrevChangeListener(SeatRemoteMediaQueueHasNextPrevChangeListener listener){
        this.controller.setRemoteMediaQueueHasNextPrevChangeListener(listener);
    }

    public void setSeatRemoteMediaQueuePlaybackEndedListener(SeatRemoteMediaQueuePlaybackEndedListener listener){
        this.controller.setSeatRemoteMediaQueuePlaybackEndedListener(listener);
    }

}
