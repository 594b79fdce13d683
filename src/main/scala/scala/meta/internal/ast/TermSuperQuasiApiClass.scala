/*
 * Implements the members of a quasi placeholder for a Term.Super tree, which stands in for an
 * unquote or a splice and carries only a rank and the unquoted tree. Semantic accessors, the thisp
 * and superp fields and the with-attribute methods all throw UnsupportedOperationException. The
 * private semantic getters return null instead of throwing. Copying, flag and token updates go
 * through self.privateCopy. The product members expose rank and tree as a two-element product.
 */
package scala.meta
package internal.ast

import scala.meta.tokens.Tokens
import scala.meta.internal.tokens._
import scala.meta.internal.semantic._
import scala.meta.internal.{semantic => sem}

object TermSuperQuasiApiClass {
  /**
   * The error text depends on rank: rank 0 yields "unsupported unquoting position", and any other
   * rank, such as 1 or 2, yields "unsupported splicing position".
   */
  def env(self: Term.Super.Quasi.Api): Nothing = throw new UnsupportedOperationException(if (self.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  /**
   * The private semantic getters here and below return null rather than throwing, so internal code
   * can read them without an exception.
   */
  private[meta] def privateEnv(self: Term.Super.Quasi.Api): Environment = null
  def privateDenot(self: Term.Super.Quasi.Api): Denotation = null
  def typing(self: Term.Super.Quasi.Api): Nothing = throw new UnsupportedOperationException(if (self.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  private[meta] def privateTyping(self: Term.Super.Quasi.Api): Typing = null
  def expansion(self: Term.Super.Quasi.Api): Nothing = throw new UnsupportedOperationException(if (self.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  private[meta] def privateExpansion(self: Term.Super.Quasi.Api): Expansion = null
  def thisp(self: Term.Super.Quasi.Api): Nothing = throw new UnsupportedOperationException(if (self.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  def superp(self: Term.Super.Quasi.Api): Nothing = throw new UnsupportedOperationException(if (self.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  private[meta] def withEnv(self: Term.Super.Quasi.Api, env: Environment): Nothing = throw new UnsupportedOperationException(if (self.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  private[meta] def withAttrs(self: Term.Super.Quasi.Api, typingLike: sem.TypingLike): Nothing = throw new UnsupportedOperationException(if (self.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  private[meta] def withExpansion(self: Term.Super.Quasi.Api, expansionLike: sem.ExpansionLike): Nothing = throw new UnsupportedOperationException(if (self.rank == 0) "unsupported unquoting position" else "unsupported splicing position")
  /**
   * Builds the class from Term.Super's class and the placeholder's rank by passing both to
   * arrayClass.
   */
  def pt(self: Term.Super.Quasi.Api): Class[_] = {
    org.scalameta.runtime.arrayClass(classOf[Term.Super], self.rank)
  }
  /**
   * Both parameters default to the current values, so copy() with no arguments builds a new Quasi
   * with the same rank and tree. Its tokens are wrapped as TransformedTokens of the old node.
   */
  def copy(self: Term.Super.Quasi.Api)(rank: Int = self.rank, tree: Any = self.tree): Term.Super.Quasi = {
    Term.Super.Quasi(rank, tree).withTokens(new TransformedTokens(self))
  }
  /**
   * Unlike the attributed node types, no TYPECHECKED check is made; the flags are stored as given.
   */
  private[meta] def privateWithFlags(self: Term.Super.Quasi.Api, flags: Int): Term.Super.Quasi = {
    self.privateCopy(flags = flags)
  }
  def withTokens(self: Term.Super.Quasi.Api, tokens: Tokens): Term.Super.Quasi = self.privateCopy(tokens = tokens)
  private[meta] def privateTag(self: Term.Super.Quasi.Api): Int = scala.meta.internal.ast.Term.Super.Quasi.privateTag
  def productPrefix(self: Term.Super.Quasi.Api): String = "Term.Super.Quasi"
  def productArity(self: Term.Super.Quasi.Api): Int = 2
  /**
   * Element 0 is rank and element 1 is tree, matching productArity 2. For example, n = 2 throws
   * IndexOutOfBoundsException("2").
   */
  def productElement(self: Term.Super.Quasi.Api, n: Int): Any = n match {
    case 0 => self.rank
    case 1 => self.tree
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }
  /**
   * Iterates over the product elements defined by productArity and productElement above.
   */
  def productIterator(self: Term.Super.Quasi.Api): Iterator[Any] = scala.runtime.ScalaRunTime.typedProductIterator[Any](self)
}
