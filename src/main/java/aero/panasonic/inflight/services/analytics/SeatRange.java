/*
 * Holds a span from start to end under an id; it sorts by start, is equal by id alone, and can
 * test whether it contains another span.
 */
package aero.panasonic.inflight.services.analytics;

final class SeatRange implements Comparable {
  private long start;
  private long end;
  private int id;

  @Override
  public final int compareTo(Object o) {
    SeatRange r = (SeatRange) o;
    return (int) (start - r.start);
  }

  public SeatRange(int id, long start, long end) {
    this.id = id;
    this.start = start;
    this.end = end;
  }

  /**
   * Containment is inclusive at both ends: 10..20 covers 12..18 and 10..20 itself, but not 5..15.
   */
  public final boolean covers(SeatRange r) {
    return start <= r.start && r.end <= end;
  }

  @Override
  public final boolean equals(Object o) {
    // Ranges with the same id are equal even when their bounds differ, and hashCode follows the
    // same rule.
    return (o instanceof SeatRange && this.id == ((SeatRange) o).id);
  }

  @Override
  public final int hashCode() {
    return id;
  }

  public final boolean hasId(int id) {
    return this.id == id;
  }

  public final long length() {
    return end - start;
  }
}
