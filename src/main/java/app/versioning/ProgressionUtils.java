/*
 * Finds the last value a stepped range really reaches, in int and long versions, by pulling end
 * back to the nearest value reachable from start. Private floor-mod helpers supply the
 * non-negative remainders this needs.
 */
package app.versioning;

public abstract class ProgressionUtils {
  // (a mod c - b mod c) mod c, always in [0, c)
  private static final int floorModDistance(int a, int b, int c) {
    return floorMod(floorMod(a, c) - floorMod(b, c), c);
  }
  
  private static final long floorModDistance(long a, long b, long c) {
    return floorMod(floorMod(a, c) - floorMod(b, c), c);
  }
  
  /**
   * Java's % keeps the dividend's sign, so a negative remainder is shifted up: -7 % 3 gives -1,
   * returned as 2.
   */
  private static final int floorMod(int value, int other) {
    int r = value % other;
    if (r >= 0)
      return r; 
    return r + other;
  }
  
  private static final long floorMod(long value, long other) {
    long r = value % other;
    if (r >= 0L)
      return r; 
    return r + other;
  }
  
  public static final int getProgressionLastElement(int start, int end, int step) {
    if (step <= 0) {
      if (step < 0) {
        if (start > end) {
          // Mirror case: start 10, end 0, step -3 gives distance 1 and result 1, the last of 10,
          // 7, 4, 1.
          int count = floorModDistance(start, end, -step);
          return end + count;
        } 
      } else {
        throw new IllegalArgumentException("Step is zero.");
      } 
    } else if (start < end) {
      // Example: start 1, end 9, step 3 gives floorMod values 0 and 1, distance 2, result 7, the
      // last of 1, 4, 7.
      int count = floorModDistance(end, start, step);
      return end - count;
    } 
    return end;
  }
  
  public static final long getProgressionLastElement(long start, long end, long step) {
    if (step <= 0L) {
      if (step < 0L) {
        if (start > end) {
          long count = floorModDistance(start, end, -step);
          return end + count;
        } 
      } else {
        throw new IllegalArgumentException("Step is zero.");
      } 
    } else if (start < end) {
      long count = floorModDistance(end, start, step);
      return end - count;
    } 
    return end;
  }
}
