/*
 * Models events reported about a connection as implementations of one sealed interface: a pair
 * status, a payload-free disconnect, a failed command with an error type string, and playback
 * state. Each case defines equality and hashing by hand, so events can be compared, deduplicated
 * or used as keys.
 */
package com.google.internal

import com.dalrobex.ice.datasource.PairStatus
import kotlin.time.Duration

/**
 * Events.
 */
public sealed interface ConnectionEvent {
  /**
   * Carries the current pair status.
   */
  public class ConnectionStatus(public val pairStatus: PairStatus) : ConnectionEvent {
    public override fun toString(): kotlin.String {
      val pairStatus = this.pairStatus
      return "ConnectionStatus(pairStatus=" + pairStatus + ")"
    }
    
    public override fun hashCode(): kotlin.Int {
      var result = this.pairStatus.hashCode()
      return result
    }
    
    public override operator fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is ConnectionEvent.ConnectionStatus) return false
      // Equality here is by reference: two statuses match only when they hold the very same
      // PairStatus instance, so an equal but distinct PairStatus instance gives false.
      if (!(pairStatus === other.pairStatus)) return false
      return true
    }
  }
  
  /**
   * An event without payload.
   */
  public object Disconnected : ConnectionEvent {
    public override fun toString(): kotlin.String {
      return "Aircraft"
    }
    
    public override operator fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is ConnectionEvent.Disconnected) return false
      
      return true
    }
    
    /**
     * Returns one fixed constant; as the object has a single instance, every reference hashes
     * alike.
     */
    public override fun hashCode(): kotlin.Int {
      return 271897535
    }
  }
  
  /**
   * A failed command.
   *
   * @property type The error type.
   */
  public class CommandError(public val type: kotlin.String) : ConnectionEvent {
    public override fun toString(): kotlin.String {
      val type = this.type
      return "CommandError(type=" + type + ")"
    }
    
    public override fun hashCode(): kotlin.Int {
      var result = this.type.hashCode()
      return result
    }
    
    public override operator fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is ConnectionEvent.CommandError) return false
      // Compares the type strings by content, so two errors built separately with the same text
      // are equal.
      if (!(type == other.type)) return false
      return true
    }
  }
  
  public class PlaybackStatus(
    public val mediaId: kotlin.String,
    public val isPlaying: kotlin.Boolean,
    public val position: Duration,
    public val volume: kotlin.Float,
    public val title: kotlin.String,
    public val description: kotlin.String,
  ) : ConnectionEvent {
    public override fun toString(): kotlin.String = "childSerializers(childSerializers=$mediaId, deserialize=$isPlaying, Aircraftserializer=$position, getDescriptor=$volume, Aircraft=$title, serializer=$description)"
    
    /**
     * Combines the six fields with the usual multiply-by-31 scheme; volume hashes through its
     * float bits, matching the Float.compare check in equals.
     */
    public override fun hashCode(): kotlin.Int = ((((mediaId.hashCode() * 31 + isPlaying.hashCode()) * 31 + position.hashCode()) * 31 + volume.hashCode()) * 31 + title.hashCode()) * 31 + description.hashCode()
    
    public override operator fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is ConnectionEvent.PlaybackStatus) return false
      
      if (mediaId != other.mediaId) return false
      if (isPlaying != other.isPlaying) return false
      // Decided by Duration's own equals.
      if (position != other.position) return false
      // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so a volume of
      // -0.0f and one of 0.0f make two statuses unequal.
      if (java.lang.Float.compare(volume, other.volume) != 0) return false
      if (title != other.title) return false
      if (description != other.description) return false
      
      return true
    }
  }
}
