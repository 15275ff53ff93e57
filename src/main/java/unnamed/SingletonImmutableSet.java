/*
 * Immutable collection that holds exactly one element. size returns 1, and iteration, copying, the
 * list view and contains all work directly on that element. The hash code is the element's own
 * hash, cached after first use.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;

public final class SingletonImmutableSet<E> extends ImmutableCollection<E> {
  public final transient E element;

  public SingletonImmutableSet(E element) {
    // Only this constructor rejects a null element; the two-argument form stores the element and
    // the given hash without checking either.
    if (element == null) {
      throw new NullPointerException();
    }
    this.element = element;
  }

  public SingletonImmutableSet(E element, int hashCode) {
    this.element = element;
    this.hashCode = hashCode;
  }

  @Override
  public final int copyIntoArray(Object[] dest, int offset) {
    // Fills one slot and returns the next free offset, so offset 3 returns 4; dest must have room
    // at offset.
    dest[offset] = element;
    return offset + 1;
  }

  @Override
  public final UnmodifiableIterator<E> readOnlyIterator() {
    return Iterators.singletonIterator(element);
  }

  @Override
  public final boolean contains(Object target) {
    return element.equals(target);
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  // cached hash code, 0 until first computed
  public transient int hashCode;

  @Override
  public final boolean isHashCodeFast() {
    // Zero means the hash has not been computed yet, so an element whose hash is 0 is rehashed on
    // every call and never reported as fast.
    return hashCode != 0;
  }

  @Override
  public final ImmutableList<E> createAsList() {
    return ImmutableList.of(element);
  }

  @Override
  public final int size() {
    return 1;
  }

  @Override
  public final int hashCode() {
    int code = hashCode;
    if (code == 0) {
      code = hashCode = element.hashCode();
    }
    return code;
  }

  @Override
  public final String toString() {
    String elementToString = element.toString();
    // The capacity is the element's text length plus the two brackets, so "a" becomes "[a]" with
    // exactly 3 characters.
    StringBuilder builder = new StringBuilder(String.valueOf(elementToString).length() + 2).append('[').append(elementToString).append(']');
    return builder.toString();
  }

  @Override
  public final Iterator iterator() {
    return readOnlyIterator();
  }
}
