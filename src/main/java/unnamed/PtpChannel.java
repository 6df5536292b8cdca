/*
 * Runs PTP transactions over a USB bulk device. Each operation writes a command container, may
 * stream a data container, and then reads bulk-in containers until the response with the matching
 * transaction id arrives; data payloads go to a caller-supplied sink. All bulk-in reads share one
 * buffer, readBuffer, tracked by bufferPos and bufferLimit. fillBuffer refills it, readBytes,
 * skipBytes and deliverData consume it, and setting both indexes to zero discards whatever is
 * buffered. The order of use is startUp to drain stale input, then openSession, then transact and
 * sendObject; these entry points share the instance monitor. Fatal errors go through failAndClose,
 * which marks the channel closed once, closes the device and notifies the listener.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Result.Failure;

public final class PtpChannel implements PtpConnection {
   public static final PtpUsbSessionCompanion Companion = new PtpUsbSessionCompanion();
   /**
    * Set once by close or failAndClose and never cleared. Every loop and entry point checks it, so
    * work stops once the channel is closed.
    */
   public volatile boolean closed;
   /**
    * Guards only the check-and-set of closed. This way close and failAndClose close the device and
    * notify the listener at most once, even when called from different threads.
    */
   public final Object lock;
   public final UsbBulkDevice device;
   public final String path;
   /**
    * Diagnostic lines. addLog stops adding after 60 entries, so only the earliest events of a
    * connection are kept.
    */
   public final CopyOnWriteArrayList<String> log;
   /**
    * Names the step in progress. It is written before each stage and copied into error messages,
    * so a failure names the step it happened in.
    */
   public volatile String status;
   /**
    * Last transaction id used. transact and sendObject pre-increment it, and it is reset to 0
    * whenever a session opens or closes, so the first id in a session is 1.
    */
   public int transactionId;
   public boolean sessionOpen;
   /**
    * Holds the latest bulk-in transfer; the bytes from bufferPos up to bufferLimit have not been
    * consumed yet.
    */
   public final byte[] readBuffer;
   /**
    * Staging area for outgoing data containers, the same size as readBuffer. sendZeroLengthPacket
    * also passes it, with length zero.
    */
   public final byte[] writeBuffer;
   /**
    * Bytes requested per bulk-in read. It starts at the full buffer size, and fillBuffer may lower
    * it after repeated USB errors.
    */
   public int readChunkSize;
   public int bufferPos;
   public int bufferLimit;
   /**
    * Non-zero only while openSessionOnce runs. fillBuffer and failConnectionLost read it to switch
    * to short timeouts and a retryable SessionOpenException.
    */
   public long deadline;
   /**
    * Counts consecutive bulk-in reads that returned -2; any read of zero or more bytes resets it.
    */
   public int usbErrorCount;
   /**
    * True when the last bulk-in read returned fewer bytes than requested, which ends a data
    * container of undefined length. It starts as true.
    */
   public boolean lastTransferShort;
   public SessionListener listener;

   public PtpChannel(UsbBulkDevice device, String path) {
      this.device = device;
      this.path = path;
      this.lock = new Object();
      this.log = new CopyOnWriteArrayList<>();
      this.status = "starting";
      // The device's bulk packet size; values below 1 are treated as 1 so the divisions cannot
      // fail.
      int maxPacket = device.maxPacketSize;
      if (maxPacket < 1) {
         maxPacket = 1;
      }

      // The buffer size is the largest multiple of the packet size that fits in 256 KiB. For
      // example, 262144 / 512 = 512 packets gives 262144 bytes, and 262 packets of 1000 give
      // 262000. A packet larger than 256 KiB still gets a one-packet buffer.
      int chunkSize = 262144 / maxPacket;
      if (chunkSize < 1) {
         chunkSize = 1;
      }

      int size = chunkSize * maxPacket;
      this.readBuffer = new byte[size];
      this.readChunkSize = size;
      this.writeBuffer = new byte[size];
      this.lastTransferShort = true;
   }

   public final String getPath() {
      return this.path;
   }

   @Override
   public final boolean isOpen() {
      return !this.closed;
   }

   @Override
   public final void setListener(SessionListener listener) {
      this.listener = listener;
   }

   /**
    * Must run before openSession. It logs the answer of readDeviceInfo and throws away bytes a
    * previous session left on bulk-in, so later header reads start at a container boundary. It
    * then starts the event reader thread when the device has an interrupt endpoint.
    */
   public final void startUp() {
      try {
         this.status = "Get Device Status";
         Object result;
         try {
            result = this.device.readDeviceInfo();
         } catch (Throwable e) {
            result = ErrorHandler.failure(e);
         }

         // A Failure from ErrorHandler.failure means the query failed; it is logged as no answer
         // rather than thrown.
         DataResponse deviceStatus = (DataResponse)(result instanceof Failure ? null : result);
         String line;
         if (deviceStatus == null) {
            line = "Get Device Status (0x67): no answer";
         } else {
            String name = PtpResponseNames.describe(deviceStatus.code);
            int[] params = deviceStatus.params;
            String paramText = "";
            if (params.length != 0) {
               StringBuilder builder = new StringBuilder();
               int count = 0;
               // Parameters are written as eight-digit hex joined by single spaces, so params {1,
               // 255} become " 0x00000001 0x000000FF" with a leading space.
               for (int param : params) {
                  if (++count > 1) {
                     builder.append(" ");
                  }
                  builder.append(String.format("0x%08X", Arrays.copyOf(new Object[]{param}, 1)));
               }
               paramText = " ".concat(builder.toString());
            }

            line = MiscUtils.concatThree("Get Device Status (0x67): ", name, paramText);
         }

         this.addLog(line);
         this.status = "reading left-over data";
         // Drain reads ask for one packet at a time with a 10 ms timeout, for at most 10 seconds
         // in total.
         int flushChunk = this.device.maxPacketSize;
         if (flushChunk < 1) {
            flushChunk = 1;
         }

         long flushDeadline = System.nanoTime() + 10000000000L;
         int read = this.device.bulkRead(this.readBuffer, flushChunk, 10);
         long drained = 0L;

         while (!this.closed && System.nanoTime() < flushDeadline) {
            // A zero-length read is retried once before the check below ends the drain.
            if (read == 0) {
               read = this.device.bulkRead(this.readBuffer, flushChunk, 10);
            }

            if (read <= 0) {
               break;
            }

            drained += read;
            // Only a read that is exactly one complete response container ends the drain early;
            // shorter or longer reads keep draining.
            if (read >= 12) {
               // stop once a whole response container (type 3) has been read
               ByteBuffer header = ByteBuffer.wrap(this.readBuffer, 0, 12).order(ByteOrder.LITTLE_ENDIAN);
               long length = header.getInt() & 0xffffffffL;
               int type = header.getShort() & 0xffff;
               if (length == read && type == 3) {
                  break;
               }
            }

            read = this.device.bulkRead(this.readBuffer, flushChunk, 10);
         }

         // The drain used readBuffer directly, so both indexes are cleared to mark nothing as
         // pending.
         this.bufferPos = 0;
         this.bufferLimit = 0;
         this.addLog("Left over on bulk-in from an earlier session: " + drained + " bytes");
         // The event thread gets this channel as its target and runs as a daemon, so it never
         // keeps the JVM alive on its own.
         if (this.device.interruptEndpoint != null) {
            PtpRunnable events = new PtpRunnable((byte)10);
            events.target = this;
            Thread thread = new Thread(events, "ptpusb-events");
            thread.setDaemon(true);
            thread.start();
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public final synchronized PtpResponse transact(int op, int[] params, byte[] data, TriFunction reader, ProgressListener progress) {
      try {
         if (this.closed) {
            throw new PtpException("Not connected", 0);
         }

         this.status = String.format("0x%04X", Arrays.copyOf(new Object[]{op}, 1)) + ": starting";
         int id;
         // Operations 4097 and 4098 use transaction id 0 while no session is open. Every other
         // call consumes the next id.
         if (!this.sessionOpen && (op == 4098 || op == 4097)) {
            id = 0;
         } else {
            id = ++this.transactionId;
         }

         try {
            this.status = String.format("0x%04X", Arrays.copyOf(new Object[]{op}, 1)) + ": sending the command";
            this.writeBytes(PtpPacketFactory.commandPacket(op, id, params));
            if (data != null) {
               this.status = String.format("0x%04X", Arrays.copyOf(new Object[]{op}, 1)) + ": sending data";
               this.sendDataPhase(op, id, data.length, new ByteArrayInputStream(data), null);
            }

            this.status = String.format("0x%04X", Arrays.copyOf(new Object[]{op}, 1))
               + ": waiting for data or the response";
            PtpResponse response = this.readResponse(id, reader, progress);
            // Response codes 8193 and 8222 both mark the session as open and restart the counter.
            if (op == 4098) {
               int code = response.code;
               if (code == 8193 || code == 8222) {
                  this.sessionOpen = true;
                  this.transactionId = 0;
               }
            }

            // Operation 4099 clears the session flag whatever code the device answered.
            if (op == 4099) {
               this.sessionOpen = false;
               this.transactionId = 0;
            }

            return response;
         } catch (TransferException tp) {
            this.cancelTransaction(id);
            Throwable cause = tp.getCause();
            // The underlying failure is rethrown rather than the wrapper, so callers see the
            // sink's or stream's own exception.
            throw cause != null ? cause : tp;
         } catch (Exception e) {
            // An already closed channel is not closed again, but the exception is still rethrown.
            if (!this.closed) {
               this.failAndClose(e);
            }

            String message = e.getMessage();
            throw e instanceof PtpException
               ? e
               : new PtpException(
                  StringUtil.trim(this.status + ": " + e.getClass().getSimpleName() + " " + (message == null ? "" : message))
                     .toString(),
                  0
               );
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public final PtpResponse sendObject(int[] params, long size, InputStream stream, ProgressCallback progress) {
      try {
         synchronized (this) {
            if (this.closed) {
               throw new PtpException("Not connected", 0);
            }

            this.status = String.format("0x%04X", Arrays.copyOf(new Object[]{4109}, 1)) + ": starting";
            int id = ++this.transactionId;

            try {
               this.status = String.format("0x%04X", Arrays.copyOf(new Object[]{4109}, 1)) + ": sending the command";
               this.writeBytes(PtpPacketFactory.commandPacket(4109, id, params));
               this.status = String.format("0x%04X", Arrays.copyOf(new Object[]{4109}, 1)) + ": sending data";
               this.sendDataPhase(4109, id, size, stream, progress);
               this.status = String.format("0x%04X", Arrays.copyOf(new Object[]{4109}, 1)) + ": waiting for the response";
               return this.readResponse(id, new ContainerType((byte)16), null);
            } catch (TransferException tp) {
               this.cancelTransaction(id);
               Throwable cause = tp.getCause();
               throw cause != null ? cause : tp;
            } catch (Exception e) {
               if (!this.closed) {
                  this.failAndClose(e);
               }

               String message = e.getMessage();
               throw e instanceof PtpException
                  ? e
                  : new PtpException(
                     StringUtil.trim(this.status + ": " + e.getClass().getSimpleName() + " " + (message == null ? "" : message))
                        .toString(),
                     0
                  );
            }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Retries OpenSession until code 8193 or 8222 arrives. Code 8196 retries with txId increased by
    * one for the first nine tries, then once more with txId 1 after a device reset, so there are
    * at most 11 tries. No answer retries with a reset on tries 1 and 2. Any other code retries
    * without a reset on tries 1 and 2. The third such try gives up: it returns the last response,
    * or throws if none was read.
    */
   public final synchronized PtpResponse openSession() {
      try {
         int txId = 1;
         int attempt = 0;

         // The loop ends only by returning or throwing; if the channel closes between tries, "Not
         // connected" is thrown below.
         while (!this.closed) {
            ++attempt;
            PtpResponse lastResponse = null;
            Object outcome;
            try {
               // openSessionOnce throws SessionOpenException without declaring it
               if (false) {
                  throw (SessionOpenException)null;
               }

               lastResponse = this.openSessionOnce(txId);
               this.addLog("OpenSession(" + txId + ") try " + attempt + ": " + PtpResponseNames.describe(lastResponse.code));
               OpenResultSuccess success = new OpenResultSuccess();
               success.code = lastResponse.code;
               outcome = success;
            } catch (SessionOpenException e) {
               this.addLog("OpenSession(" + txId + ") try " + attempt + ": " + e.getMessage());
               outcome = OpenResultNoAnswer.INSTANCE;
            }

            Object decision;
            if (outcome instanceof OpenResultSuccess
               && (((OpenResultSuccess)outcome).code == 8193 || ((OpenResultSuccess)outcome).code == 8222)) {
               decision = OpenResultAlreadyOpen.INSTANCE;
            } else if (outcome instanceof OpenResultSuccess && ((OpenResultSuccess)outcome).code == 8196) {
               if (attempt < 10) {
                  ++txId;
                  decision = new OpenRetry(txId, false);
               } else if (attempt < 11) {
                  txId = 1;
                  decision = new OpenRetry(txId, true);
               } else {
                  decision = attempt < 3 ? new OpenRetry(txId, false) : OpenGiveUp.INSTANCE;
               }
            } else {
               decision = outcome instanceof OpenResultNoAnswer && attempt < 3
                  ? new OpenRetry(txId, true)
                  : (attempt < 3 ? new OpenRetry(txId, false) : OpenGiveUp.INSTANCE);
            }

            if (decision.equals(OpenResultAlreadyOpen.INSTANCE)) {
               this.sessionOpen = true;
               this.transactionId = 0;
               if (lastResponse == null) {
                  lastResponse = new PtpResponse(8193, new int[0], null);
               }

               return lastResponse;
            }

            if (decision instanceof OpenRetry) {
               OpenRetry retry = (OpenRetry)decision;
               // A retry with reset calls sendDeviceReset, which is logged as Device Reset, and
               // discards buffered bulk-in bytes so the next try reads fresh containers.
               if (retry.resetDevice) {
                  Object result;
                  try {
                     result = this.device.sendDeviceReset();
                  } catch (Throwable e) {
                     result = ErrorHandler.failure(e);
                  }

                  // A failed call counts as false and only changes the log text; the retry happens
                  // either way.
                  if (result instanceof Failure) {
                     result = Boolean.FALSE;
                  }

                  this.addLog("Device Reset (0x66): " + ((Boolean)result ? "sent" : "refused or failed"));
                  this.bufferPos = 0;
                  this.bufferLimit = 0;
               }

               txId = retry.nextTransactionId;
            } else {
               // The decision is always one of the three kinds built above, so this exception
               // marks a branch that cannot be taken.
               if (!decision.equals(OpenGiveUp.INSTANCE)) {
                  throw new UnmatchedWhenException();
               }

               if (lastResponse == null) {
                  throw new PtpException("0x1002 OpenSession: no answer after " + attempt + " tries", 0);
               }

               return lastResponse;
            }
         }

         throw new PtpException("Not connected", 0);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Makes one OpenSession attempt with a 1.5-second deadline; the command uses transaction id 0
    * with txId as its only parameter. Setting deadline switches fillBuffer and failConnectionLost
    * to session-phase behaviour, where timeouts and USB errors become SessionOpenException instead
    * of closing the channel; the finally block clears it again. Failures come back as
    * SessionOpenException so openSession can retry, except a camera disconnect or a closed
    * channel.
    */
   public final PtpResponse openSessionOnce(int txId) {
      try {
         this.deadline = System.nanoTime() + 1500000000L;
         try {
            // the calls below throw SessionOpenException without declaring it
            if (false) {
               throw (SessionOpenException)null;
            }

            this.status = "0x1002 OpenSession: sending the command";
            this.writeBytes(PtpPacketFactory.commandPacket(4098, 0, new int[]{txId}));
            this.status = "0x1002 OpenSession: waiting for the response";
            return this.readResponse(0, new ContainerType((byte)17), null);
         } catch (SessionOpenException e) {
            this.bufferPos = 0;
            this.bufferLimit = 0;
            throw e;
         } catch (CameraDisconnectedException e) {
            throw e;
         } catch (TransferException e) {
            throw new SessionOpenException("broken answer");
         } catch (PtpException e) {
            if (this.closed) {
               throw e;
            }

            this.bufferPos = 0;
            this.bufferLimit = 0;
            throw new SessionOpenException("broken answer: " + e.getMessage());
         } finally {
            this.deadline = 0L;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Called after a TransferException to bring the device back to idle. It passes the id to
    * sendCancelRequest, ignoring failures, then for up to 5 seconds queries readDeviceInfo and drains
    * bulk-in with 200 ms reads. It stops when a read fails while the status is missing or 8193, or
    * when the device is no longer usable. Finally it empties the buffer, since the drained bytes
    * belonged to the cancelled transaction.
    */
   public final void cancelTransaction(int id) {
      if (this.closed) {
         return;
      }

      try {
         this.device.sendCancelRequest(id);
      } catch (Throwable e) {
         ErrorHandler.failure(e);
      }

      long drainDeadline = System.nanoTime() + 5000000000L;

      while (!this.closed && System.nanoTime() < drainDeadline) {
         Object result;
         try {
            result = this.device.readDeviceInfo();
         } catch (Throwable e) {
            result = ErrorHandler.failure(e);
         }

         if (result instanceof Failure) {
            result = null;
         }

         DataResponse deviceStatus = (DataResponse)result;
         if (this.device.bulkRead(this.readBuffer, this.readChunkSize, 200) < 0
               && (deviceStatus == null || deviceStatus.code == 8193)
            || !this.device.isUsable()) {
            break;
         }
      }

      this.bufferPos = 0;
      this.bufferLimit = 0;
   }

   /**
    * Replaces the buffer with one bulk-in read and returns whether it held any bytes; a
    * zero-length read returns false and callers loop. During openSessionOnce each read waits 1500
    * ms within the 1.5-second deadline. Otherwise each read waits 5000 ms within a fresh 60-second
    * limit, so about 12 timeouts in a row end the connection. Every failure throws.
    */
   public final boolean fillBuffer() {
      try {
         long deadline = this.deadline;
         boolean sessionPhase;
         if (deadline == 0L) {
            sessionPhase = false;
            deadline = System.nanoTime() + 60000000000L;
         } else {
            sessionPhase = true;
         }

         int timeoutMs = sessionPhase ? 1500 : 5000;
         boolean got = false;
         int timeouts = 0;

         while (!this.closed) {
            int n = this.device.bulkRead(this.readBuffer, this.readChunkSize, timeoutMs);
            if (n >= 0) {
               this.usbErrorCount = 0;
               this.bufferPos = 0;
               this.bufferLimit = n;
               // A short read marks the end of a transfer, which readResponse uses to finish data
               // of undefined length.
               this.lastTransferShort = n < this.readChunkSize;
               if (n > 0) {
                  got = true;
               }

               return got;
            }

            if (!this.device.isUsable()) {
               this.failConnectionLost("bulk-in returned " + describeResult(n));
               // failConnectionLost always throws, so this line is never reached; it only marks
               // the branch as ending.
               throw null;
            }

            // Result -2 is a USB error; any other negative result is counted as a timeout below.
            if (n == -2) {
               int usbErrorCount = ++this.usbErrorCount;
               // On the first USB error in a row, clearBulkInHalt is tried (logged as clearing the halt)
               // and the read is repeated.
               if (usbErrorCount == 1) {
                  Object result;
                  try {
                     result = this.device.clearBulkInHalt();
                  } catch (Throwable e) {
                     result = ErrorHandler.failure(e);
                  }

                  if (result instanceof Failure) {
                     result = Boolean.FALSE;
                  }

                  boolean cleared = (Boolean)result;
                  this.addLog(this.status + ": bulk-in USB error; clear halt " + (cleared ? "sent" : "failed") + ", reading again");
                  continue;
               }

               int maxPacket = this.device.maxPacketSize;
               if (maxPacket < 1) {
                  maxPacket = 1;
               }

               // On the second USB error, reads shrink to the largest packet multiple within 16
               // KiB. For example, 16384 / 512 = 32 packets gives 16384 bytes, and 16 packets of
               // 1000 give 16000. The smaller size stays for the rest of the connection.
               int fitted = 16384 / maxPacket;
               if (fitted < 1) {
                  fitted = 1;
               }

               int smallerChunk = fitted * maxPacket;
               if (usbErrorCount == 2 && this.readChunkSize > smallerChunk) {
                  this.addLog(this.status + ": bulk-in USB error again; reading " + smallerChunk + " bytes per transfer instead of " + this.readChunkSize);
                  this.readChunkSize = smallerChunk;
                  continue;
               }

               // A third error, or a second when the chunk is already that small, is final. During
               // openSessionOnce it becomes a retryable SessionOpenException; otherwise the
               // channel is closed.
               String msg = this.status + ": bulk-in failed with a USB error " + this.usbErrorCount + " times in a row (transfer size " + this.readChunkSize + ")";
               this.addLog(msg);
               if (sessionPhase) {
                  throw new SessionOpenException("bulk-in failed with a USB error");
               }

               PtpException error = new PtpException(msg, 0);
               this.failAndClose(error);
               throw error;
            }

            ++timeouts;
            // The limit is checked only after a read times out, so the real wait can exceed it by
            // up to one read timeout.
            if (System.nanoTime() > deadline) {
               if (sessionPhase) {
                  throw new SessionOpenException("no answer within 1500 ms");
               }

               String msg = this.status + ": no answer (bulk-in timed out " + timeouts + " times, " + timeoutMs + " ms each)";
               this.addLog(msg);
               PtpException error = new PtpException(msg, 0);
               this.failAndClose(error);
               throw error;
            }
         }

         throw new PtpException("Not connected", 0);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Returns exactly count bytes from the buffered stream, refilling as needed and crossing
    * transfer boundaries. Zero-length reads are skipped by calling fillBuffer again, and failures
    * propagate from it.
    */
   public final byte[] readBytes(int count) {
      byte[] out = new byte[count];
      int chunk;

      for (int copied = 0; copied < count; copied += chunk) {
         if (this.bufferPos == this.bufferLimit) {
            while (!this.fillBuffer()) {
            }
         }

         chunk = Math.min(count - copied, this.bufferLimit - this.bufferPos);
         System.arraycopy(this.readBuffer, this.bufferPos, out, copied, chunk);
         this.bufferPos += chunk;
      }

      return out;
   }

   /**
    * Discards count bytes the same way readBytes consumes them, without copying; a count of zero
    * or less does nothing.
    */
   private void skipBytes(long count) {
      long left = count;
      while (left > 0L) {
         if (this.bufferPos == this.bufferLimit) {
            while (!this.fillBuffer()) {
            }
         }

         int chunk = (int)Math.min(this.bufferLimit - this.bufferPos, left);
         this.bufferPos += chunk;
         left -= chunk;
      }
   }

   /**
    * Passes count buffered bytes starting at bufferPos to the sink, then advances past them; the
    * caller must make sure count bytes are buffered. Any exception from the sink is wrapped as
    * TransferException, so transact cancels the transaction instead of closing the channel.
    */
   public final void deliverData(TriFunction dataSink, int count) throws TransferException {
      try {
         dataSink.apply(this.readBuffer, this.bufferPos, count);
      } catch (Throwable e) {
         throw new TransferException(e);
      }

      this.bufferPos += count;
   }

   /**
    * Reads containers until the response carrying expectedTx arrives. Data containers go to
    * dataSink with progress reports, while responses for other transactions and containers of
    * other types are consumed and ignored. A declared length below 12 is rejected as corrupt.
    */
   public final PtpResponse readResponse(int expectedTx, TriFunction dataSink, ProgressListener progress) throws PtpException, TransferException {
      while (true) {
         PtpContainerHeader h = PtpPacketFactory.parseHeader(this.readBytes(12));
         long totalLen = h.length;
         int type = h.type;
         if (totalLen < 12L) {
            throw new PtpException("Container length " + totalLen + " is shorter than its header", 0);
         }

         // container types: 2 = data, 3 = response
         if (type != 2) {
            if (type != 3) {
               this.skipBytes(totalLen - 12L);
               continue;
            }

            // a response container carries at most five parameters
            if (totalLen > 32L) {
               throw new PtpException("Response container length " + totalLen + " is too long", 0);
            }

            // Parameters are little-endian 32-bit words, so a 24-byte container yields (24 - 12) /
            // 4 = 3 parameters. Leftover bytes beyond a multiple of four are read but ignored.
            byte[] paramBytes = this.readBytes((int)totalLen - 12);
            // A response for another transaction, such as a late answer to a cancelled one, is
            // dropped and reading continues.
            if (h.transactionId == expectedTx) {
               int code = h.code;
               int length = paramBytes.length;
               ByteBuffer buffer = ByteBuffer.wrap(paramBytes, 0, length).order(ByteOrder.LITTLE_ENDIAN);
               int paramCount = length / 4;
               int[] params = new int[paramCount];
               for (int i = 0; i < paramCount; i++) {
                  params[i] = buffer.getInt();
               }

               return new PtpResponse(code, params, null);
            }

            continue;
         }

         // a length of 0xFFFFFFFF means the data runs until a short transfer
         long declared = totalLen == 4294967295L ? -1L : totalLen - 12L;
         long received = 0L;
         // With a known length, exactly the declared bytes are delivered in buffer-sized pieces,
         // so bytes of the next container stay buffered for the next header read.
         if (declared >= 0L) {
            while (received < declared) {
               if (this.bufferPos == this.bufferLimit) {
                  while (!this.fillBuffer()) {
                  }
               }

               int chunk = (int)Math.min(this.bufferLimit - this.bufferPos, declared - received);
               this.deliverData(dataSink, chunk);
               received += chunk;
               if (progress != null) {
                  progress.onProgress(received, declared);
               }
            }

            continue;
         }

         // With an undefined length, everything buffered is delivered, and reading continues until
         // a short or empty transfer ends the container.
         do {
            int available = this.bufferLimit - this.bufferPos;
            if (available > 0) {
               this.deliverData(dataSink, available);
               received += available;
               if (progress != null) {
                  progress.onProgress(received, -1L);
               }
            }
         } while (!this.lastTransferShort && this.fillBuffer());
      }
   }

   /**
    * Writes the whole array through bulkWrite, then applies the zero-length packet rule to the
    * total length. For example, a 1024-byte write with 512-byte packets gets one, and a 1000-byte
    * write does not.
    */
   public final void writeBytes(byte[] bytes) {
      this.bulkWrite(bytes.length, bytes);
      long len = bytes.length;
      int maxPacket = this.device.maxPacketSize;
      // a transfer that fills whole packets must be ended by a zero-length packet
      if (maxPacket > 0 && len > 0L && len % maxPacket == 0L) {
         this.sendZeroLengthPacket();
      }
   }

   /**
    * Streams a data container. The 12-byte header (length, type 2, op, id) sits at the start of
    * writeBuffer, so the first write carries it plus as much payload as fits, and later writes
    * carry payload only. With a 262144-byte buffer and a 1,000,000-byte payload, the writes are
    * 262144, 262144, 262144 and 213580 bytes. Stream errors, or a stream that ends early, raise
    * TransferException.
    */
   public final void sendDataPhase(int op, int id, long payloadLen, InputStream data, ProgressCallback progress) throws TransferException {
      long total = 12L + payloadLen;
      // Totals of 0xFFFFFFFF or more are sent with length 0xFFFFFFFF.
      int header32 = total >= 4294967295L ? -1 : (int)total;
      byte[] headerBytes = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(header32).putShort((short)2).putShort((short)op).putInt(id).array();
      byte[] buf = this.writeBuffer;
      System.arraycopy(headerBytes, 0, buf, 0, headerBytes.length);
      int filled = 12;
      long streamed = 0L;

      while (true) {
         int n = (int)Math.min(buf.length - filled, payloadLen - streamed);
         int staged;
         int got;

         // Keeps reading until n bytes are staged, because read may return fewer bytes than
         // requested.
         for (staged = 0; staged < n; staged += got) {
            try {
               got = data.read(buf, filled + staged, n - staged);
            } catch (IOException e) {
               throw new TransferException(e);
            }

            if (got < 0) {
               throw new TransferException(new PtpException("The file ended early", 0));
            }
         }

         streamed += staged;
         this.bulkWrite(filled + staged, buf);
         if (progress != null) {
            progress.onProgress(streamed, payloadLen);
         }

         // A zero payload still makes one write containing just the header.
         if (streamed >= payloadLen) {
            break;
         }

         filled = 0;
      }

      int maxPacket = this.device.maxPacketSize;
      // The zero-length packet decision uses the whole container length, header included, not the
      // size of the last write.
      if (maxPacket > 0 && total > 0L && total % maxPacket == 0L) {
         this.sendZeroLengthPacket();
      }
   }

   /**
    * Writes len bytes from the start of buf, looping because the device may accept only part of
    * them per call. A result of zero or less is treated as a lost connection.
    */
   public final void bulkWrite(int len, byte[] buf) {
      try {
         int offset = 0;
         int n;

         for (int remaining = len; remaining > 0; remaining -= n) {
            if (this.closed) {
               throw new PtpException("Not connected", 0);
            }

            n = this.device.bulkWrite(buf, offset, remaining);
            if (n <= 0) {
               this.failConnectionLost("bulk-out of " + remaining + " bytes returned " + describeResult(n));
               throw null;
            }

            offset += n;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Here a result of 0 is the expected success; only negative results fail.
    */
   public final void sendZeroLengthPacket() {
      byte[] buf = this.writeBuffer;
      int n = this.device.bulkWrite(buf, 0, 0);
      if (n < 0) {
         this.failConnectionLost("zero-length bulk-out returned " + describeResult(n));
         throw null;
      }
   }

   /**
    * Turns a transport failure into an exception and never returns normally. During
    * openSessionOnce, while the device is still usable, it throws SessionOpenException so the
    * attempt can be retried. Otherwise it logs and closes the channel with the error as cause. It
    * throws CameraDisconnectedException when the device is gone, or a PtpException naming the
    * status.
    */
   public final void failConnectionLost(String detail) {
      try {
         if (this.closed) {
            throw new PtpException("Not connected", 0);
         }

         if (this.device.isUsable() && this.deadline != 0L) {
            throw new SessionOpenException(detail);
         }

         this.addLog(this.status + ": " + detail);
         PtpException error;
         if (!this.device.isUsable()) {
            error = new CameraDisconnectedException();
         } else {
            error = new PtpException("The connection to the camera was lost (" + this.status + ": " + detail + ")", 0);
         }

         this.failAndClose(error);
         throw error;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Works like close but passes the failure to the listener. Only the first call of either close
    * or failAndClose has any effect; later calls return at once.
    */
   public final void failAndClose(Exception cause) {
      synchronized (this.lock) {
         if (this.closed) {
            return;
         }

         this.closed = true;
      }

      try {
         this.device.close();
      } catch (Throwable e) {
         ErrorHandler.failure(e);
      }

      // The listener is read once into a local, so a concurrent setListener cannot change it
      // between the null check and the call.
      SessionListener listener = this.listener;
      if (listener != null) {
         listener.onClose(cause);
      }
   }

   @Override
   public final void close() {
      synchronized (this.lock) {
         if (this.closed) {
            return;
         }

         this.closed = true;
      }

      try {
         this.device.close();
      } catch (Throwable e) {
         ErrorHandler.failure(e);
      }

      SessionListener listener = this.listener;
      if (listener != null) {
         listener.onClose(null);
      }
   }

   public final void addLog(String line) {
      CopyOnWriteArrayList<String> log = this.log;
      if (log.size() < 60) {
         log.add(line);
      }
   }

   /**
    * -1 is described as a timeout and -2 as a USB error, matching how fillBuffer treats them; any
    * other value is shown as a number.
    */
   public static String describeResult(int result) {
      String describeResult;
      if (result == -1) {
         describeResult = "a timeout";
      } else if (result == -2) {
         describeResult = "a USB error";
      } else {
         describeResult = String.valueOf(result);
      }

      return describeResult;
   }

   // rethrows checked exceptions that the methods above do not declare
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
