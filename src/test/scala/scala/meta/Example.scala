/*
 * Drives one interpolation through copy, attribution and the TYPECHECKED flag as a typechecker
 * would, printing what each step yields, then shows how a Term.This hole answers a read of its
 * qualifier at ranks 0 and 1.
 */
package scala.meta

import scala.meta.internal.ast._
import scala.meta.internal.flags.TYPECHECKED
import scala.meta.internal.semantic._

// Builds, copies and attributes trees as a typechecker would, handing in its own env and typing.
object Example {
  case object Scope extends Environment
  case object StringType extends Typing

  def main(args: Array[String]): Unit = {
    val self = Term.This(Term.Name("outer"))
    val interpolation = Term.Interpolate(Term.Name("s"), List(Lit("hello "), Lit("")), List(self))
    val copied = interpolation.copy(prefix = Term.Name("f"))
    // The match has only the TransformedTokens case, so this prints true when the copy's tokens
    // point back to interpolation itself.
    println("copied: " + copied.productPrefix + ", tokens from the original: " + (copied.tokens match { case tokens: internal.tokens.TransformedTokens => tokens.tree eq interpolation }))
    // The order is required: withEnv clears typing and expansion, withAttrs needs that
    // unattributed state, withExpansion needs withAttrs first, and TYPECHECKED needs both typing
    // and expansion set.
    val typed = copied.withEnv(Scope).withAttrs(StringType).withExpansion(Expansion.Identity).privateWithFlags(TYPECHECKED)
    println("typechecked: " + ((typed.privateFlags & TYPECHECKED) == TYPECHECKED))
    println(internal.prettyprinters.Attributes.attributesTree(internal.prettyprinters.Attributes.Recursion.Deep).apply(typed).toString)
    println("product: " + typed.productPrefix + " of " + typed.productArity + ", prefix " + typed.productElement(0).asInstanceOf[Tree].productPrefix + ", " + typed.productIterator.size + " fields")
    for (rank <- 0 to 1) {
      val hole = Term.This.Quasi(rank, "qual")
      // qual has result type Nothing on a hole, so reading it always throws and the catch turns it
      // into the printed message.
      val message = try hole.qual.toString catch { case e: UnsupportedOperationException => e.getMessage }
      println(s"hole at rank $rank: $message, pt = ${hole.pt.getSimpleName}")
    }
  }
}
