package org.scalameta

package object runtime {
  /**
   * The class itself at rank 0, and one array level per rank above it.
   */
  def arrayClass(clazz: Class[_], rank: Int): Class[_] = if (rank == 0) clazz else arrayClass(clazz.arrayType(), rank - 1)
}
