/*
 * Makes `Term.Interpolate.Quasi` a placeholder for an interpolation that is unquoted or spliced.
 * The public attributes, the `prefix`, `parts` and `args` fields, and `withEnv`, `withAttrs` and
 * `withExpansion` all throw `UnsupportedOperationException`, with the wording picked by whether
 * `rank` is 0. The private attribute hooks give null instead. What remains usable is `rank` and
 * `tree`: they are the only product elements, `copy` rebuilds a quasi from them, and flag and
 * token updates go through `privateCopy`.
 */
package scala.meta
package internal
package ast

import scala.meta.internal.tokens.TransformedTokens
import scala.runtime.ScalaRunTime
// A quasi only stands in for an unquoted or spliced tree, so the attributes and fields of the real tree are unavailable.
trait TermInterpolateQuasiApiClass extends Term.Interpolate.Quasi {
  /**
   * When `rank` is 0 the text says unquoting; for 1 or more it says splicing. The same test is
   * repeated in every throwing member.
   */
  override def env: Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  /**
   * These private hooks, like `privateTyping` and `privateExpansion`, return null rather than
   * raising an error.
   */
  private[scala] def privateEnv: scala.meta.internal.semantic.Environment = null
  private[scala] def privateDenot: scala.meta.internal.semantic.Denotation = null
  override def typing: Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  override def privateTyping: scala.meta.internal.semantic.Typing = null
  override def expansion: Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  override def privateExpansion: scala.meta.internal.semantic.Expansion = null
  /**
   * None of the three interpolation fields exist on a quasi, so reading any of them throws.
   */
  override def prefix: Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  override def parts: Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  override def args: Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  override def withEnv(env: scala.meta.internal.semantic.Environment): Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  override def withAttrs(typingLike: scala.meta.internal.semantic.TypingLike): Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  override def withExpansion(expansionLike: scala.meta.internal.semantic.ExpansionLike): Nothing = throw new UnsupportedOperationException(if (rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  /**
   * `pt` is computed by `arrayClass` from `classOf[Term.Interpolate]` and this quasi's `rank`.
   */
  override def pt: Class[_] = org.scalameta.runtime.arrayClass(classOf[Term.Interpolate], rank)
  /**
   * With no arguments, `copy` keeps both `rank` and `tree`. The token link to this quasi is kept
   * through `TransformedTokens`.
   */
  def copy(rank: _root_.scala.Int = rank, tree: _root_.scala.Any = tree): Term.Interpolate.Quasi = Term.Interpolate.Quasi(rank, tree).withTokens(new TransformedTokens(this))
  /**
   * Unlike `Term.Interpolate.privateWithFlags`, no attribute checks guard the `TYPECHECKED` bit
   * here.
   */
  private[scala] def privateWithFlags(flags: _root_.scala.Int): Term.Interpolate.Quasi = privateCopy(flags = flags)
  def withTokens(tokens: scala.meta.tokens.Tokens): Term.Interpolate.Quasi = privateCopy(tokens = tokens)
  private[scala] def privateTag: _root_.scala.Int = Term.Interpolate.Quasi.privateTag
  final override def productPrefix: _root_.scala.Predef.String = "Term.Interpolate.Quasi"
  final override def productArity: _root_.scala.Int = 2
  /**
   * Only two elements exist: 0 yields `rank`, 1 yields `tree`, and any other index throws
   * `IndexOutOfBoundsException`.
   */
  final override def productElement(n: _root_.scala.Int): Any = n match { case 0 => rank case 1 => tree case _ => throw new IndexOutOfBoundsException(n.toString) }
  final override def productIterator: Iterator[scala.Any] = ScalaRunTime.typedProductIterator(this)
}
