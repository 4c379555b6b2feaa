/*
 * Lets an object hold an impersonator profile through paired get and set methods.
 */
package dev.taltano.uuidimpersonate;

public interface HasImpersonator {
  GameProfileMinimum uUIDImpersonate$getImpersonator();

  void uUIDImpersonate$setImpersonator(GameProfileMinimum impersonator);
}
