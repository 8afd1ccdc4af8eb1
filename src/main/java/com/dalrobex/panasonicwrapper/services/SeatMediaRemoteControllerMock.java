package com.dalrobex.panasonicwrapper.services;

import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteController;

/**
 * Subclass of the library controller. Its only addition is the nested player-info class below.
 */
public class SeatMediaRemoteControllerMock extends SeatMediaRemoteController {


    /**
     * This is an inner, non-static class, so each instance needs an enclosing
     * SeatMediaRemoteControllerMock. Every override delegates straight to super with no checks, so
     * stored values behave exactly as in the base class. setSubtitle and setSoundTrack stay
     * protected, so only subclasses and code in this package can call them.
     */
    public class SeatMediaPlayerInfoMock extends SeatMediaPlayerInfo {

        /**
         * Set the Duration associated with this object
         * @param duration
         */
        @Override
        public void setDuration(int duration) {
            super.setDuration(duration);
        }

        /**
         * Set the content type associated with this object
         *
         * @param contentType
         */
        @Override
        public void setContentType(String contentType) {
            super.setContentType(contentType);
        }

        /**
         * Set the volume associated with this object
         *
         * @param volume
         */
        @Override
        public void setVolume(float volume) {
            super.setVolume(volume);
        }

        @Override
        protected void setSubtitle(String subtitle) {
            super.setSubtitle(subtitle);
        }

        @Override
        protected void setSoundTrack(String soundTrack) {
            super.setSoundTrack(soundTrack);
        }

        /**
         * Set the URI associated with this object
         *
         * @param mediaUri
         */
        @Override
        public void setMediaUri(String mediaUri) {
            super.setMediaUri(mediaUri);
        }

        @Override
        public void setMediaPlaybackState(MediaPlaybackState playbackState) {
            super.setMediaPlaybackState(playbackState);
        }

        @Override
        public void setMediaElapsedTime(float elapsedTime) {
            super.setMediaElapsedTime(elapsedTime);
        }
    }
}
