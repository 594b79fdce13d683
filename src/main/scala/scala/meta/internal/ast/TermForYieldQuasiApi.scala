/*
 * Supplies the members of a Term.ForYield placeholder that holds a quasiquote rank and tree, in a
 * position with no attributes or children. Each semantic accessor and attribute setter throws, the
 * raw attribute slots return null, and copy, withTokens, privateWithFlags and Product access work
 * on rank and tree alone.
 */
package scala.meta
package internal
package ast

import scala.meta.tokens._
import scala.meta.internal.tokens.TransformedTokens
import scala.runtime.ScalaRunTime
import scala.meta.internal.semantic._

trait TermForYieldQuasiApi { _: Term.ForYield.Quasi =>
  /**
   * A rank of 0 yields an unquoting-position message and any other rank a splicing-position one;
   * every throwing member here builds the same text.
   */
  def env: Nothing = throw new UnsupportedOperationException(if (this.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  def privateEnv: Environment = null
  def privateDenot: Denotation = null
  def typing: Nothing = throw new UnsupportedOperationException(if (this.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  def privateTyping: Typing = null
  def expansion: Nothing = throw new UnsupportedOperationException(if (this.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  def privateExpansion: Expansion = null
  def enums: Nothing = throw new UnsupportedOperationException(if (this.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  def body: Nothing = throw new UnsupportedOperationException(if (this.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  def withEnv(env: Environment): Nothing = throw new UnsupportedOperationException(if (this.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  def withAttrs(typingLike: TypingLike): Nothing = throw new UnsupportedOperationException(if (this.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  def withExpansion(expansionLike: ExpansionLike): Nothing = throw new UnsupportedOperationException(if (this.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  /**
   * Derives the expected class from Term.ForYield and the rank through arrayClass.
   */
  def pt: Class[_] = org.scalameta.runtime.arrayClass(classOf[Term.ForYield], this.rank)
  /**
   * The default arguments reuse rank and tree, so copy() alone duplicates the node with tokens
   * derived from this one.
   */
  def copy(rank: Int = this.rank, tree: Any = this.tree): Term.ForYield.Quasi = Term.ForYield.Quasi(rank, tree).withTokens(new TransformedTokens(this))
  private[meta] def privateWithFlags(flags: Int): Term.ForYield.Quasi = privateCopy(flags = flags)
  def withTokens(tokens: Tokens): Term.ForYield.Quasi = privateCopy(tokens = tokens)
  final override def privateTag: Int = Term.ForYield.Quasi.privateTag
  final override def productPrefix = "Term.ForYield.Quasi"
  final override def productArity = 2
  /**
   * Index 0 is rank and 1 is tree, matching productArity 2; any other index, such as 2 or -1,
   * throws.
   */
  @throws[IndexOutOfBoundsException] final override def productElement(n: Int): Any = n match { case 0 => rank; case 1 => tree; case _ => throw new IndexOutOfBoundsException(n.toString) }
  final override def productIterator = ScalaRunTime.typedProductIterator(this)
}
