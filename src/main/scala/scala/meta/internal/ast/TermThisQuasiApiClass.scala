/*
 * Implements the members of a Term.This quasi placeholder, which holds a rank and an unquoted tree
 * in place of a real Term.This. Every public semantic accessor, the qual field and the private
 * with-attribute methods throw UnsupportedOperationException, while the private semantic getters
 * return null. Rebuilding goes through the constructor in copy and through self.privateCopy for
 * flags and tokens.
 */
package scala.meta
package internal.ast

import scala.meta.tokens.Tokens
import scala.meta.internal.tokens._
import scala.meta.internal.semantic._
import scala.meta.internal.{semantic => sem}

object TermThisQuasiApiClass {
  /**
   * Rank 0 reports an unquoting position and any positive rank reports a splicing position; the
   * same test is used by each throwing member below.
   */
  def env(self: Term.This.Quasi.Api): Nothing = throw new UnsupportedOperationException(if (self.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  /**
   * Returns null rather than throwing, so internal code can read these attributes on a
   * placeholder.
   */
  private[meta] def privateEnv(self: Term.This.Quasi.Api): Environment = null
  def privateDenot(self: Term.This.Quasi.Api): Denotation = null
  def typing(self: Term.This.Quasi.Api): Nothing = throw new UnsupportedOperationException(if (self.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  private[meta] def privateTyping(self: Term.This.Quasi.Api): Typing = null
  def expansion(self: Term.This.Quasi.Api): Nothing = throw new UnsupportedOperationException(if (self.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  private[meta] def privateExpansion(self: Term.This.Quasi.Api): Expansion = null
  /**
   * qual is the one field of Term.This, and a placeholder has no value for it.
   */
  def qual(self: Term.This.Quasi.Api): Nothing = throw new UnsupportedOperationException(if (self.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  private[meta] def withEnv(self: Term.This.Quasi.Api, env: Environment): Nothing = throw new UnsupportedOperationException(if (self.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  private[meta] def withAttrs(self: Term.This.Quasi.Api, typingLike: sem.TypingLike): Nothing = throw new UnsupportedOperationException(if (self.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  private[meta] def withExpansion(self: Term.This.Quasi.Api, expansionLike: sem.ExpansionLike): Nothing = throw new UnsupportedOperationException(if (self.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  /**
   * Gives arrayClass the class of Term.This and the placeholder's rank.
   */
  def pt(self: Term.This.Quasi.Api): Class[_] = {
    org.scalameta.runtime.arrayClass(classOf[Term.This], self.rank)
  }
  /**
   * With defaults, copy() keeps rank and tree. The new node's tokens are TransformedTokens of
   * self.
   */
  def copy(self: Term.This.Quasi.Api)(rank: Int = self.rank, tree: Any = self.tree): Term.This.Quasi = {
    Term.This.Quasi(rank, tree).withTokens(new TransformedTokens(self))
  }
  /**
   * Stores the flags with no TYPECHECKED check, since a placeholder has no typing to validate.
   */
  private[meta] def privateWithFlags(self: Term.This.Quasi.Api,flags: Int): Term.This.Quasi = {
    self.privateCopy(flags = flags)
  }
  def withTokens(self: Term.This.Quasi.Api,tokens: Tokens): Term.This.Quasi = self.privateCopy(tokens = tokens)
  private[meta] def privateTag(self: Term.This.Quasi.Api): Int = scala.meta.internal.ast.Term.This.Quasi.privateTag
  def productPrefix(self: Term.This.Quasi.Api): String = "Term.This.Quasi"
  def productArity(self: Term.This.Quasi.Api): Int = 2
  /**
   * For example, n = 0 yields rank, n = 1 yields tree, and n = 5 throws
   * IndexOutOfBoundsException("5").
   */
  def productElement(self: Term.This.Quasi.Api, n: Int): Any = n match {
    case 0 => self.rank
    case 1 => self.tree
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }
  def productIterator(self: Term.This.Quasi.Api): Iterator[Any] = scala.runtime.ScalaRunTime.typedProductIterator[Any](self)
}
