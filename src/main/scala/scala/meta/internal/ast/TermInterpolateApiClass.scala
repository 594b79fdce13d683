/*
 * Implements the API of `Term.Interpolate`, a tree built from a prefix name, literal parts and
 * argument terms, together with the order in which its attributes may be set. All changes go
 * through `privateCopy`. `withAttrs` first gives an unattributed tree a typing, `withExpansion`
 * then replaces the expansion of a partially attributed tree, and `privateWithFlags` accepts
 * `TYPECHECKED` only if neither expansion nor typing equals its `Zero`. `withEnv`, `withAttrs` and
 * `withExpansion` each clear the `TYPECHECKED` bit, so it has to be set again after any of them.
 */
package scala.meta
package internal
package ast

import scala.meta.internal.flags._
import scala.meta.internal.semantic._
import scala.meta.internal.prettyprinters._
import scala.meta.internal.tokens.TransformedTokens
import scala.runtime.ScalaRunTime
import scala.collection.immutable.Seq
trait TermInterpolateApiClass extends Term.Interpolate {
  /**
   * Arguments left out keep the current `prefix`, `parts` and `args`. The tree is rebuilt through
   * the companion factory, and `TransformedTokens(this)` ties its tokens to this tree.
   */
  def copy(prefix: Term.Name = prefix, parts: Seq[Lit] = parts, args: Seq[Term] = args): Term.Interpolate = Term.Interpolate(prefix, parts, args).withTokens(new TransformedTokens(this))
  private[scala] def privateWithFlags(flags: _root_.scala.Int): Term.Interpolate = {
    // a typechecked tree must already carry an expansion and a typing
    if ((flags & TYPECHECKED) == TYPECHECKED) {
      // On failure the message carries a deep attribute dump of this tree, to show which attribute
      // is missing.
      if (expansion == Expansion.Zero) throw new UnsupportedOperationException("failed to enable TYPECHECKED for " + Attributes.attributesTree(Attributes.Recursion.Deep).apply(this).toString)
    }
    if ((flags & TYPECHECKED) == TYPECHECKED) {
      // This is a second, independent test of the same bit, so both the expansion and the typing
      // must pass before the flags are applied.
      if (typing == Typing.Zero) throw new UnsupportedOperationException("failed to enable TYPECHECKED for " + Attributes.attributesTree(Attributes.Recursion.Deep).apply(this).toString)
    }
    // Flags without the `TYPECHECKED` bit, such as 0, skip both checks and are copied straight in.
    privateCopy(flags = flags)
  }
  def withTokens(tokens: scala.meta.tokens.Tokens): Term.Interpolate = privateCopy(tokens = tokens)
  /**
   * A new environment invalidates earlier results. Typing and expansion drop back to `Zero` and
   * `TYPECHECKED` is cleared, while the denotation is kept.
   */
  def withEnv(env: scala.meta.internal.semantic.Environment): Term.Interpolate = privateCopy(flags = privateFlags & ~TYPECHECKED, env = env, denot = privateDenot, typing = Typing.Zero, expansion = Expansion.Zero)
  override def withAttrs(typingLike: scala.meta.internal.semantic.TypingLike): Term.Interpolate = {
    this match {
      case _: scala.meta.Term.Name | _: scala.meta.Ctor.Name =>
        throw new UnsupportedOperationException("need to simultaneously set both denotation and typing for a " + this.productPrefix)
      // An unattributed tree gets the given typing, `Expansion.Identity` and `Environment.Zero`,
      // keeps its denotation, and loses `TYPECHECKED`.
      case _ if this.isUnattributed =>
        privateCopy(flags = privateFlags & ~TYPECHECKED, env = Environment.Zero, denot = privateDenot, typing = typingLike.typing, expansion = Expansion.Identity)
      // A tree that already carries attributes is refused, and the attribute dump is appended to
      // the message.
      case _ =>
        throw new UnsupportedOperationException("can only call withAttrs on unattributed trees; if necessary, call .copy() to unattribute and then do .withAttrs(...)\n" + Attributes.attributesTree(Attributes.Recursion.Deep).apply(this).toString)
    }
  }
  def withExpansion(expansionLike: scala.meta.internal.semantic.ExpansionLike): Term.Interpolate = {
    // A partially attributed tree is required, which normally means `withAttrs` has run. Only the
    // expansion is replaced; env, denotation and typing are carried over.
    if (!this.isPartiallyAttributed) throw new UnsupportedOperationException("can only call withExpansion on partially attributed trees, call .withAttrs first and only then .withExpansion(...)\n" + Attributes.attributesTree(Attributes.Recursion.Deep).apply(this).toString)
    privateCopy(flags = privateFlags & ~TYPECHECKED, env = this.privateEnv, denot = this.privateDenot, typing = this.privateTyping, expansion = expansionLike.expansion)
  }
  private[scala] def privateTag: _root_.scala.Int = Term.Interpolate.privateTag
  final override def productPrefix: _root_.scala.Predef.String = "Term.Interpolate"
  final override def productArity: _root_.scala.Int = 3
  /**
   * Index 0 is `prefix`, 1 is `parts` and 2 is `args`, matching `productArity` 3. Index 3 or
   * higher throws with the index as the message.
   */
  final override def productElement(n: _root_.scala.Int): Any = n match { case 0 => prefix case 1 => parts case 2 => args case _ => throw new IndexOutOfBoundsException(n.toString) }
  final override def productIterator: Iterator[scala.Any] = ScalaRunTime.typedProductIterator(this)
}
