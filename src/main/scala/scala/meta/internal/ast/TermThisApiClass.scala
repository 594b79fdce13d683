/*
 * Implements the members of a Term.This node, whose one field is qual, together with the semantic
 * attributes it carries: flags, env, denot, typing and expansion. copy and withTokens build new
 * nodes. The private with-methods change attributes through self.privateCopy, and each one clears
 * the TYPECHECKED bit. Attributes are meant to be set in order: withAttrs on an unattributed tree,
 * then withExpansion on the partially attributed result. Only privateWithFlags can turn
 * TYPECHECKED on, and only when typing and expansion are both non-Zero.
 */
package scala.meta
package internal.ast

import scala.meta.tokens.Tokens
import scala.meta.internal.tokens._
import scala.meta.internal.flags._
import scala.meta.internal.prettyprinters._
import scala.meta.internal.semantic._
import scala.meta.internal.{semantic => sem}

object TermThisApiClass {
  /**
   * The new node comes from the constructor, so it does not get self's attributes. Its tokens are
   * wrapped as TransformedTokens of self.
   */
  def copy(self: Term.This.Api)(qual: Name.Qualifier = self.qual): Term.This = {
    Term.This(qual).withTokens(new TransformedTokens(self))
  }
  /**
   * Setting TYPECHECKED, for example flags = TYPECHECKED, throws if expansion or typing is still
   * Zero. The expansion check runs first, so a tree missing both reports that one. Flag values
   * without the TYPECHECKED bit are stored unchecked.
   */
  private[meta] def privateWithFlags(self: Term.This.Api, flags: Int): Term.This = {
    if ((flags & TYPECHECKED) == TYPECHECKED && self.expansion == sem.Expansion.Zero) throw new UnsupportedOperationException(s"failed to enable TYPECHECKED for ${Attributes.attributesTree[Tree](Attributes.Recursion.Deep).apply(self).toString}")
    if ((flags & TYPECHECKED) == TYPECHECKED && self.typing == sem.Typing.Zero) throw new UnsupportedOperationException(s"failed to enable TYPECHECKED for ${Attributes.attributesTree[Tree](Attributes.Recursion.Deep).apply(self).toString}")
    self.privateCopy(flags = flags)
  }
  def withTokens(self: Term.This.Api, tokens: Tokens): Term.This = self.privateCopy(tokens = tokens)
  /**
   * Keeps denot but resets typing and expansion to Zero, so attributes computed earlier do not
   * outlive an environment change.
   */
  private[meta] def withEnv(self: Term.This.Api, env: Environment): Term.This = {
    self.privateCopy(flags = self.privateFlags & ~TYPECHECKED, env = env, denot = self.privateDenot, typing = sem.Typing.Zero, expansion = sem.Expansion.Zero)
  }
  /**
   * Term.Name and Ctor.Name are rejected because they need denotation and typing set together. Any
   * other node must be unattributed. The result gets the given typing, Environment.Zero and
   * Expansion.Identity, and any attributed node throws.
   */
  private[meta] def withAttrs(self: Term.This.Api, typingLike: sem.TypingLike): Term.This = {
    if (self.isInstanceOf[scala.meta.Term.Name] || self.isInstanceOf[scala.meta.Ctor.Name]) throw new UnsupportedOperationException(s"need to simultaneously set both denotation and typing for a ${self.productPrefix}")
    else if (self.isUnattributed) self.privateCopy(flags = self.privateFlags & ~TYPECHECKED, env = sem.Environment.Zero, denot = self.privateDenot, typing = typingLike.typing, expansion = sem.Expansion.Identity)
    else throw new UnsupportedOperationException(s"can only call withAttrs on unattributed trees; if necessary, call .copy() to unattribute and then do .withAttrs(...)\n${Attributes.attributesTree[Tree](Attributes.Recursion.Deep).apply(self).toString}")
  }
  /**
   * Requires a partially attributed tree, such as one returned by withAttrs. It replaces only
   * expansion and keeps env, denot and typing.
   */
  private[meta] def withExpansion(self: Term.This.Api, expansionLike: sem.ExpansionLike): Term.This = {
    if (self.isPartiallyAttributed) self.privateCopy(flags = self.privateFlags & ~TYPECHECKED, env = self.privateEnv, denot = self.privateDenot, typing = self.privateTyping, expansion = expansionLike.expansion)
    else throw new UnsupportedOperationException(s"can only call withExpansion on partially attributed trees, call .withAttrs first and only then .withExpansion(...)\n${Attributes.attributesTree[Tree](Attributes.Recursion.Deep).apply(self).toString}")
  }
  private[meta] def privateTag(self: Term.This.Api): Int = scala.meta.internal.ast.Term.This.privateTag
  def productPrefix(self: Term.This.Api): String = "Term.This"
  def productArity(self: Term.This.Api): Int = 1
  /**
   * Index 0 is qual, and any other index throws, matching productArity 1.
   */
  def productElement(self: Term.This.Api, n: Int): Any = n match {
    case 0 => self.qual
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }
  def productIterator(self: Term.This.Api): Iterator[Any] = scala.runtime.ScalaRunTime.typedProductIterator[Any](self)
}
