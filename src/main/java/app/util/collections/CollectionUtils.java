/*
 * Builds a new LinkedList from a collection without changing the source, keeping its iteration
 * order. convert maps each element through a Converter, and filter keeps only elements for which
 * isOut is false.
 */
package app.util.collections;

import java.util.Collection;
import java.util.LinkedList;

public class CollectionUtils {

  public interface Converter {
    Object convert(Object value);
  }

  public interface Filter {
    boolean isOut(Object value);
  }

  public static <From, To> LinkedList<To> convert(Collection<From> source, Converter converter) {
    LinkedList<To> result = new LinkedList<To>();
    for (From item : source) {
      // The cast to To is unchecked, so a mismatched converter result only fails later, when the
      // list's elements are read.
      result.add((To) converter.convert(item));
    }
    return result;
  }

  public static <T> LinkedList<T> filter(Collection<T> source, Filter filter) {
    LinkedList<T> result = new LinkedList<T>();
    for (T item : source) {
      if (!filter.isOut(item)) {
        result.add(item);
      }
    }
    return result;
  }
}
