/*
 * Supplies the members of a Term.For placeholder that holds only a quasiquote rank and tree, in a
 * for-loop position that cannot carry attributes or children. Every semantic accessor and
 * attribute setter throws, while copying, token replacement, flag setting and Product access work
 * on rank and tree alone.
 */
package scala.meta
package internal
package ast

import scala.meta.tokens._
import scala.meta.internal.tokens.TransformedTokens
import scala.runtime.ScalaRunTime
import scala.meta.internal.semantic._

trait TermForQuasiApi { _: Term.For.Quasi =>
  /**
   * Rank 0 reports an unquoting position and any other rank a splicing position. Every throwing
   * member in this trait builds the same message, and enums and body throw too because the node
   * has no children.
   */
  def env: Nothing = throw new UnsupportedOperationException(if (this.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  /**
   * The raw attribute slots return null instead of throwing, so internal code that reads them
   * directly gets no exception.
   */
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
   * Derives the expected class from Term.For and the rank through arrayClass.
   */
  def pt: Class[_] = org.scalameta.runtime.arrayClass(classOf[Term.For], this.rank)
  /**
   * Builds a fresh node and attaches TransformedTokens over this one, so the copy's tokens are
   * derived from the original.
   */
  def copy(rank: Int = this.rank, tree: Any = this.tree): Term.For.Quasi = Term.For.Quasi(rank, tree).withTokens(new TransformedTokens(this))
  private[meta] def privateWithFlags(flags: Int): Term.For.Quasi = privateCopy(flags = flags)
  def withTokens(tokens: Tokens): Term.For.Quasi = privateCopy(tokens = tokens)
  final override def privateTag: Int = Term.For.Quasi.privateTag
  final override def productPrefix = "Term.For.Quasi"
  final override def productArity = 2
  @throws[IndexOutOfBoundsException] final override def productElement(n: Int): Any = n match { case 0 => rank; case 1 => tree; case _ => throw new IndexOutOfBoundsException(n.toString) }
  final override def productIterator = ScalaRunTime.typedProductIterator(this)
}
