package org.fenvomex.banking.sep.webServices.paymentBill.confirmation.types;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for the confirmation types. Each factory method only calls its type's public
 * no-argument constructor, so a type added to this schema needs its own create method here for
 * JAXB to build it through this registry.
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * JAXB instantiates the registry reflectively, so it must keep a public no-argument constructor.
   */
  public ObjectFactory() {
  }
  /**
   * Create an instance of {@link BkPaymentConfirmInBase }
   */
  public BkPaymentConfirmInBase createBkPaymentConfirmInBase() {
    return new BkPaymentConfirmInBase();
  }
  /**
   * Create an instance of {@link BkPaymentConfirmInUser }
   */
  public BkPaymentConfirmInUser createBkPaymentConfirmInUser() {
    return new BkPaymentConfirmInUser();
  }
  /**
   * Create an instance of {@link  BkPaymentConfirmOutBase }
   */
  public BkPaymentConfirmOutBase createBkPaymentConfirmOutBase() {
    return new BkPaymentConfirmOutBase();
  }
  /**
   * Create an instance of {@link BkPaymentConfirmOutUser }
   */
  public BkPaymentConfirmOutUser createBkPaymentConfirmOutUser() {
    return new BkPaymentConfirmOutUser();
  }
  /**
   * Create an instance of {@link  BkPaymentConfirmRequestBase }
   */
  public BkPaymentConfirmRequestBase createBkPaymentConfirmRequestBase() {
    return new BkPaymentConfirmRequestBase();
  }
  /**
   * Create an instance of {@link BkPaymentConfirmRequestUser }
   */
  public BkPaymentConfirmRequestUser createBkPaymentConfirmRequestUser() {
    return new BkPaymentConfirmRequestUser();
  }
  /**
   * Create an instance of {@link BkPaymentConfirmResponseBase }
   */
  public BkPaymentConfirmResponseBase createBkPaymentConfirmResponseBase() {
    return new BkPaymentConfirmResponseBase();
  }
  /**
   * Create an instance of {@link BkPaymentConfirmResponseUser }
   */
  public BkPaymentConfirmResponseUser createBkPaymentConfirmResponseUser() {
    return new BkPaymentConfirmResponseUser();
  }
  /**
   * Create an instance of {@link BkTransRecoTab }
   */
  public BkTransRecoTab createBkTransRecoTab() {
    return new BkTransRecoTab();
  }
  /**
   * Create an instance of {@link BkTransRecoTypBase }
   */
  public BkTransRecoTypBase createBkTransRecoTypBase() {
    return new BkTransRecoTypBase();
  }
  /**
   * Create an instance of {@link BkTransRecoTypUser }
   */
  public BkTransRecoTypUser createBkTransRecoTypUser() {
    return new BkTransRecoTypUser();
  }
}
