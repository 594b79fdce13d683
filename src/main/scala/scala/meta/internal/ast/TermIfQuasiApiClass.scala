/*
 * Implements the `Term.If.Quasi` placeholder. Each public attribute accessor (`env`, `typing`,
 * `expansion`), each `If` field (`cond`, `thenp`, `elsep`) and each attribute setter throws
 * `UnsupportedOperationException`, while the private attribute hooks return null. Only `rank` and
 * `tree` survive as data. They are the two product elements, `copy` rebuilds from them, and flag
 * and token updates pass them through `privateCopy` unchanged.
 */
package scala.meta
package internal
package ast

import scala.meta.internal.tokens.TransformedTokens
import scala.runtime.ScalaRunTime
// A quasi only stands in for an unquoted or spliced tree, so the attributes and fields of the real tree are unavailable.
trait TermIfQuasiApiClass extends Term.If.Quasi {
  /**
   * The message is chosen by `rank`: 0 gives "unsupported unquoting position", and any other
   * value, such as 1 or 2, gives "unsupported splicing position". Every throwing member below
   * makes the same choice.
   */
  override def env: Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  /**
   * Unlike the public accessors, the private hooks answer null instead of throwing.
   */
  private[scala] def privateEnv: scala.meta.internal.semantic.Environment = null
  private[scala] def privateDenot: scala.meta.internal.semantic.Denotation = null
  override def typing: Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  override def privateTyping: scala.meta.internal.semantic.Typing = null
  override def expansion: Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  override def privateExpansion: scala.meta.internal.semantic.Expansion = null
  override def cond: Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  override def thenp: Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  override def elsep: Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  override def withEnv(env: scala.meta.internal.semantic.Environment): Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  override def withAttrs(typingLike: scala.meta.internal.semantic.TypingLike): Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  override def withExpansion(expansionLike: scala.meta.internal.semantic.ExpansionLike): Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  /**
   * `classOf[Term.If]` and `rank` are passed to `arrayClass` to get the class this quasi reports
   * through `pt`.
   */
  override def pt: Class[_] = org.scalameta.runtime.arrayClass(classOf[Term.If], rank)
  /**
   * Omitted arguments keep the current values, so `copy(rank = 1)` gives a splicing quasi with the
   * same tree. `TransformedTokens(this)` links the new quasi's tokens back to this one.
   */
  def copy(rank: _root_.scala.Int = rank, tree: _root_.scala.Any = tree): Term.If.Quasi = Term.If.Quasi(rank, tree).withTokens(new TransformedTokens(this))
  /**
   * No `TYPECHECKED` check is made here; any flag value is copied as given.
   */
  private[scala] def privateWithFlags(flags: _root_.scala.Int): Term.If.Quasi = privateCopy(flags = flags)
  def withTokens(tokens: scala.meta.tokens.Tokens): Term.If.Quasi = privateCopy(tokens = tokens)
  private[scala] def privateTag: _root_.scala.Int = Term.If.Quasi.privateTag
  final override def productPrefix: _root_.scala.Predef.String = "Term.If.Quasi"
  final override def productArity: _root_.scala.Int = 2
  /**
   * Index 0 is `rank` and 1 is `tree`, matching `productArity` 2. Any other index, for example 2,
   * throws `IndexOutOfBoundsException` with message "2".
   */
  final override def productElement(n: _root_.scala.Int): Any = n match { case 0 => rank case 1 => tree case _ => throw new IndexOutOfBoundsException(n.toString) }
  /**
   * `typedProductIterator` walks `productElement` from 0 up to `productArity`.
   */
  final override def productIterator: Iterator[scala.Any] = ScalaRunTime.typedProductIterator(this)
}
