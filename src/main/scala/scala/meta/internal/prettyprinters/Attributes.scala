package scala.meta
package internal
package prettyprinters

import scala.collection.mutable.ListBuffer
import scala.meta.internal.ast.Tree

object Attributes {
  sealed trait Recursion
  object Recursion {
    // Every tree inside the given one is shown with its attributes.
    case object Deep extends Recursion
  }
  /**
   * Shows the tree with its fields, each tree numbered in brackets, then one line a number with
   * the env, denotation, typing and expansion of that tree. The private accessors are read, so a
   * quasi inside a tree shows nulls instead of throwing.
   */
  def attributesTree[T <: Tree](recursion: Recursion): T => String = tree => {
    val trees = ListBuffer[Tree]()
    def show(x: Any): String = x match {
      case tree: Tree =>
        trees += tree
        val i = trees.length - 1
        tree.productIterator.map(show).mkString(tree.productPrefix + "(", ", ", s")[$i]")
      case xs: Seq[_] => xs.map(show).mkString("Seq(", ", ", ")")
      case x => String.valueOf(x)
    }
    val shown = show(tree)
    val attributes = trees.zipWithIndex.map { case (tree, i) =>
      s"[$i] env = ${tree.privateEnv}, denot = ${tree.privateDenot}, typing = ${tree.privateTyping}, expansion = ${tree.privateExpansion}"
    }
    (shown +: attributes).mkString("\n")
  }
}
