/*
 * Carries paging parameters: a start offset, a page size and an optional direction, each stored as
 * given with no range checks.
 */
package aero.panasonic.inflight.services.common.v2;

@SuppressWarnings("UnusedDeclaration")
public class PagingOption {

  private int startOffset;

  private int pageSize;

  @SuppressWarnings("UnusedDeclaration")
  private Direction direction;

  /**
   * Leaves direction null.
   */
  public PagingOption(final int startOffset, final int pageSize) {
    this(startOffset, pageSize, null);
  }

  public PagingOption(final int startOffset, final int pageSize, final Direction direction) {
    this.startOffset = startOffset;
    this.pageSize = pageSize;
    this.direction = direction;
  }

  public Direction getDirection() {
    return direction;
  }

  public int getPageSize() {
    return pageSize;
  }

  public int getStartOffset() {
    return startOffset;
  }

  public void setDirection(Direction direction) {
    this.direction = direction;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setStartOffset(int startOffset) {
    this.startOffset = startOffset;
  }

  enum Direction {
    START("start"), END("end"), UNDEFINED("undefined");
    private final String name;

    private Direction(String name) {
      this.name = name;
    }

    /**
     * The name is upper-cased before matching, so "end" and "End" both give END. An unknown name
     * throws IllegalArgumentException and null throws NullPointerException.
     */
    static Direction fromString(String value) throws IllegalArgumentException {
      return Direction.valueOf(value.toUpperCase());
    }

    /**
     * Returns the lower-case name, which fromString accepts back.
     */
    @Override
    public final String toString() {
      return name;
    }
  }
}
