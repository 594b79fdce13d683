package scala.meta
package internal

package object flags {
  // Set on a tree whose typing and expansion are both known.
  final val TYPECHECKED = 1
}
